package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app;

import android.os.Bundle;
import android.util.Log;

import gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util.ActivitySuperClass;
import gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util.FileUtil;
import gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util.RestUtil;

/**
 * Example of an app's activity on ActivitySuperClass: it remembers the login and the session GUID
 * with FileUtil, reads them back and logs them with the REST address.
 */
public class ExampleActivity extends ActivitySuperClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileUtil.saveUsernameToFile("alice", getFilesDir());
        FileUtil.saveAttributeToFile("6f1c2a9e-guid", FileUtil.ATTRIBUTE_FILE_NAME_SESSION, getFilesDir());
        String username = FileUtil.readUsernameFromFile(getFilesDir());
        String session = FileUtil.readAttributeValueFromFile(getFilesDir(), FileUtil.ATTRIBUTE_FILE_NAME_SESSION);
        Log.i(" INFO ", " login " + username + " session " + session + " at " + RestUtil.URL_restPrefix + "login");
    }
}
