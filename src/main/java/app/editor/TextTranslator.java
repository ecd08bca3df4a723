/*
 * Rewrites a text by replacing each key of a classpath properties table with that key's value. The
 * value of codeType decides which table is loaded. translate builds a fresh Properties object and
 * reloads the resource bundle on every call.
 */
package app.editor;

import app.focus.LocaleResources;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

public final class TextTranslator {
    private String text;
    private int codeType;
    private ResourceBundle messages;

    public TextTranslator(String f, int codeType) {
        text=f;
        this.codeType= 2;
    }

    public final String translate()
    {
        messages = LocaleResources.loadBundle();

         String formula=text;
         Properties props = new Properties();
         InputStream is = null;

			try {
			if (codeType == 2) is = TextLine.class.getClassLoader().getResourceAsStream("Table_fin_traitement.properties");
			else if (codeType == 1) is = TextLine.class.getClassLoader().getResourceAsStream("Table_braille.properties");

			// If opening or loading the table throws, the catch leaves props empty, so the loop
			// below does nothing and the text comes back unchanged.
			props.load(is);
			is.close();
			} catch (Exception ex)
				{ ex.printStackTrace();
				}

			Enumeration<?> e = props.propertyNames();
			while (e.hasMoreElements())
			{
			    String key = (String) e.nextElement();
			    // Empty keys are skipped, since replacing an empty string would insert the value
			    // between every character of the text.
			    if  (!key.isEmpty()) formula = formula.replace(key, props.getProperty(key,messages.getString("Message.Error")));

			}

        return formula;
    }


}
