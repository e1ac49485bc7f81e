/*
 * Base activity type that extends the support library's AppCompatActivity and adds nothing.
 */
package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util;

import android.support.v7.app.AppCompatActivity;

public class ActivitySuperClass extends AppCompatActivity {
}
