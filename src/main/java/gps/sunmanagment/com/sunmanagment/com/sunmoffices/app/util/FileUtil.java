/*
 * Stores and loads small string values, one file per value under a directory the caller supplies,
 * with the file name identifying the value. Writers encode the string with the platform default
 * charset and replace any earlier content. Readers scan every line and return the last non-empty
 * one, or null when the file is absent, unreadable or holds only empty lines. Existence checks let
 * a caller tell a missing value from a stored one before reading. Reads, writes and deletion print
 * their errors instead of throwing them.
 */
package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class FileUtil {

    /**
     * Fixed file names; a value round-trips only if the writer and reader use the same name, and
     * the generic methods accept these as the name argument.
     */
    public static final String ATTRIBUTE_FILE_NAME_PW = "pw.txt";
    public static final String ATTRIBUTE_FILE_NAME_USERNAME = "username.txt";
    public static final String ATTRIBUTE_FILE_NAME_SESSION = "session_guid.txt";

    /**
     * True only means the file is present, not that it holds a non-empty line, so
     * readUsernameFromFile may still return null.
     */
    public static Boolean doesUsernameFileExist(File fullPathArg) {
        Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** ****");
        File file = new File(fullPathArg, ATTRIBUTE_FILE_NAME_USERNAME);
        if (file.exists()) {
            Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** yes it does.");
            return true;
        }
        Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** NO it doesnt.");
        return false;
    }

    public static String readPwFromFile(File fullPathArg) {
        String attrValue = null;
        try {
            File file = new File(fullPathArg, ATTRIBUTE_FILE_NAME_PW);
            FileInputStream fin = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String aDataRow = reader.readLine();
            // Each non-empty line overwrites attrValue, so the last one wins: a file holding
            // "alice" then an empty line yields "alice", and one holding "a" then "b" yields "b".
            while (aDataRow != null) {
                if (aDataRow != null && aDataRow.length() > 0)
                    attrValue = aDataRow;
                aDataRow = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(" INFO ", " ********* ************************** done reading pw");
        return attrValue;
    }

    /**
     * Same scan as readPwFromFile over the username file; the value read is also logged.
     */
    public static String readUsernameFromFile(File fullPathArg) {
        String attrValue = null;
        try {
            File file = new File(fullPathArg, ATTRIBUTE_FILE_NAME_USERNAME);
            FileInputStream fin = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String aDataRow = reader.readLine();
            while (aDataRow != null) {
                if (aDataRow != null && aDataRow.length() > 0)
                    attrValue = aDataRow;
                aDataRow = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(" INFO ", " ********* ************************** done reading username:" + attrValue);
        return attrValue;
    }

    /**
     * Replaces the whole file with the string, adding no line break; the stream truncates the file
     * before getBytes runs, so a null string leaves it empty.
     */
    public static String saveUsernameToFile(String attributeVal, File fullPathArg) {
        Log.i(" INFO ", " ***************** ****");
        try {
            File file = new File(fullPathArg, ATTRIBUTE_FILE_NAME_USERNAME);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(attributeVal.getBytes());
            } finally {
                fos.close();
            }
            Log.i(" INFO ", " ********* ************* done writing username:" + attributeVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null on every path; success or failure shows only in the log and printed stack trace.
        return null;
    }

    /**
     * General form of the username writer: passing ATTRIBUTE_FILE_NAME_SESSION as attributeName
     * stores that value the same way.
     */
    public static String saveAttributeToFile(String attributeVal, String attributeName, File fullPathArg) {
        Log.i(" INFO ", " ***************** ****");
        try {
            File file = new File(fullPathArg, attributeName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(attributeVal.getBytes());
            } finally {
                fos.close();
            }
            Log.i(" INFO ", " ********* ************* done writing attribute to file");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns what saveAttributeToFile wrote under attrName, but a value containing line breaks
     * comes back as its final non-empty line only.
     */
    public static String readAttributeValueFromFile(File fullPathArg, String attrName) {
        String attrValue = null;
        try {
            File file = new File(fullPathArg, attrName);
            FileInputStream fin = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
            String aDataRow = reader.readLine();
            while (aDataRow != null) {
                if (aDataRow != null && aDataRow.length() > 0)
                    attrValue = aDataRow;
                aDataRow = reader.readLine();
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(" INFO ", " ********* ************************** done reading attribute");
        return attrValue;
    }

    public static Boolean doesAttributeFileExist(File fullPathArg, String attrFileName) {
        Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** ****");
        File file = new File(fullPathArg, attrFileName);
        if (file.exists()) {
            Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** yes it does.");
            return true;
        }
        Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** NO it doesnt.");
        return false;
    }

    /**
     * True only when the file existed and File.delete reported success; an absent file gives false
     * without any attempt.
     */
    public static Boolean deleteAttributeFile(File fullPathArg, String attrFileName) {
        Log.i(" INFO ", " REQUESTED TO DELETE FILE ***************** ****");
        File file = new File(fullPathArg, attrFileName);
        Boolean deleted = false;
        if (file.exists()) {
            Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** yes it does.");
            try {
                deleted = file.delete();
                Log.i(" INFO ", " DELETED FILE! *****************  ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(" INFO ", " CHECKING IF FILE EXISTS. ***************** **** NO it doesnt.");
        return deleted;
    }
}
