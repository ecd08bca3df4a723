package app.focus;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

/***
 * Class used to get the good resource bundle (based on choice location made in preferences)
 */

public final class LocaleResources {


    private static Locale frenchLocale = new Locale("fr","FR");
    private static Locale englishLocale = new Locale("en","US");

    /**
     * The stored "langue" preference is an index into this array, so its order matters.
     */
    public static Locale locales[] = {frenchLocale, englishLocale};

    /**
     *
     * @return return the resource bundle associated to the chosen location
     */
    public static ResourceBundle loadBundle()
    {
        Preferences prefs = Preferences.userRoot().node("Braille Maths");

        int localeChoice = prefs.getInt("langue", -1);

        // A missing or too-large preference falls back to index 0, French.
        if  (localeChoice  == -1)  //No locale chosen
			localeChoice = 0;
		else 
			if (localeChoice >= locales.length) localeChoice = 0;

       // Bundle lookup follows the usual ResourceBundle fallback chain for the chosen locale.
       return ResourceBundle.getBundle("ApplicationResources", locales[localeChoice]);

    }



}
