package engineering.subh.android.profiles;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Preferences file name
    private static final String PREF_NAME = "ISections-welcome";

    // First time launching application
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    SharedPreferences pref;  // interface
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MODE=Context.MODE_PRIVATE; // Preferences for yourself only


    public PrefManager(Context context) {
        this._context=context;
        pref=_context.getSharedPreferences(PREF_NAME,PRIVATE_MODE);
        editor=pref.edit();
    }

    //Set activity launch (First time)
    public void setIsFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean(IS_FIRST_TIME_LAUNCH,isFirstTime);
        // commit writes synchronously; its result is ignored.
        editor.commit();
    }

    //Get activity launch (First time)
    public boolean isFirstTimeLaunch(){
        // Defaults to true, so a missing key counts as a first launch.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
