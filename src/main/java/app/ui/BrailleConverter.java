/*
 * Turns a space-separated line of mixed text and maths into one output string, and holds static
 * helpers used across the UI: escape clean-up, per-user display settings and a final substitution
 * pass driven by a resource table. The constructor takes the text from a CharSource and at once
 * replaces it with the result of convert. That method sends each word carrying the "`'" marker
 * through BrailleLatexConverter and groups the other words into runs sent through TextWrapper. The
 * preference getters each read the "Braille Maths" user node and fall back to a fixed default.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

import app.editor.BrailleLatexConverter;
import app.editor.CharSource;
import app.editor.TextLine;
import app.editor.FragmentSource;
import app.editor.TextSource;
import app.editor.TextWrapper;

public class BrailleConverter {
   /**
    * Holds the source text until the constructor finishes, then the converted result; it is public
    * and also returned by getText.
    */
   public String text;

   public static void showMessage(Component parentComponent, Object message, String title, int messageType) {
      JOptionPane.showMessageDialog(parentComponent, message, title, messageType);
   }

   public BrailleConverter(CharSource source) {
      this.text = source.getText();
      // convert reads this.text, so the source has to be stored first; the converted string then
      // overwrites it.
      this.text = this.convert();
   }

   public String getText() {
      return this.text;
   }

   // Words marked with "`'" are converted as maths, runs of other words as plain text.
   public String convert() {
      String source = this.text;
      String pending = "";
      String result = "";
      // Splitting on single spaces keeps empty words where spaces are doubled. Example: "a b x`'y
      // c" flushes the run "a b " through TextWrapper, then appends the converted maths and
      // "§§text{ }", and finally flushes "c" as the last word.
      String[] words = source.split(" ");
      boolean hasPending = false;

      for (int index = 0; index < words.length; ++index) {
         String word = words[index];
         if (word.contains("`'")) {
            if (hasPending) {
               FragmentSource fragment = new FragmentSource(pending);
               TextWrapper wrapper = new TextWrapper(fragment);
               result = result + wrapper.text;
               pending = "";
            }

            TextSource mathSource = new TextSource(word);
            BrailleLatexConverter converter = new BrailleLatexConverter(mathSource);
            // The "§§" marker becomes a backslash in cleanEscapes or applyTranslationTable, so
            // each maths word is followed by \text{ }.
            result = result + converter.result + "§§text{ }";
            hasPending = false;
         } else if (index == words.length - 1) {
            pending = pending + word;
            FragmentSource fragment = new FragmentSource(pending);
            TextWrapper wrapper = new TextWrapper(fragment);
            result = result + wrapper.text;
         } else if (hasPending) {
            pending = pending + word + " ";
         } else {
            pending = pending + word + " ";
            hasPending = true;
         }
      }

      return result;
   }

   public static String cleanEscapes(String value) {
      // "§%§%" must be rewritten first so that it ends as two backslashes, and "@" is escaped last
      // so its added backslash is not rewritten again. Example: "§%§%" becomes "§§§§", then two
      // backslashes.
      String cleaned = value.replace("§%§%", "§§§§").replace("§§", "\\");
      cleaned = cleaned.replace("$$", "()");
      cleaned = cleaned.replace("££", "{}");
      cleaned = cleaned.replace("%%", "\\");
      cleaned = cleaned.replace("`'", "");
      cleaned = cleaned.replace("@", "\\@");

      return cleaned;
   }

   public static Color getBackgroundColor() {
      Preferences preferences = Preferences.userRoot().node("Braille Maths");
      int colorScheme;
      // A stored -1 cannot be told apart from a missing key, so it also falls back to scheme 0.
      if ((colorScheme = preferences.getInt("couleur", -1)) == -1) {
         colorScheme = 0;
      }

      Color color;
      // Paired with getForegroundColor: scheme 0 is black on white, 1 white on black, 2 black on
      // yellow, 3 yellow on black; any other value makes background and foreground both blue.
      switch(colorScheme) {
      case 0:
         color = Color.WHITE;
         break;
      case 1:
         color = Color.BLACK;
         break;
      case 2:
         color = Color.YELLOW;
         break;
      case 3:
         color = Color.BLACK;
         break;
      default:
         color = Color.BLUE;
      }

      return color;
   }

   public static Color getForegroundColor() {
      Preferences preferences = Preferences.userRoot().node("Braille Maths");
      int colorScheme;
      if ((colorScheme = preferences.getInt("couleur", -1)) == -1) {
         colorScheme = 0;
      }

      Color color;
      switch(colorScheme) {
      case 0:
         color = Color.BLACK;
         break;
      case 1:
         color = Color.WHITE;
         break;
      case 2:
         color = Color.BLACK;
         break;
      case 3:
         color = Color.YELLOW;
         break;
      default:
         color = Color.BLUE;
      }

      return color;
   }

   public static int getFontSize() {
      Preferences preferences = Preferences.userRoot().node("Braille Maths");
      int fontSize;
      // A missing key, or a stored -1, gives size 19.
      if ((fontSize = preferences.getInt("font", -1)) == -1) {
         fontSize = 19;
      }

      return fontSize;
   }

   public static boolean isSoundMessage() {
      Preferences preferences = Preferences.userRoot().node("Braille Maths");
      // Only a stored 1 turns this on; a missing key or any other value turns it off.
      if (preferences.getInt("soundMessage", -1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isFdsjklKeyboard() {
      Preferences preferences = Preferences.userRoot().node("Braille Maths");
      if (preferences.getInt("fdsjklKeyboard", -1) == 1) {
         return true;
      } else {
         return false;
      }
   }

   public static int countChar(String value, char character) {
      int length = value.length();
      int count = 0;

      for(int index = 0; index < length; ++index) {
         if (value.charAt(index) == character) {
            ++count;
         }
      }

      return count;
   }

   public static String applyTranslationTable(String value) {
      String translated = value;
      Properties table = new Properties();

      try {
         ClassLoader loader = TextLine.class.getClassLoader();
         // If the resource is missing, load receives null and throws; the exception is only
         // printed and the table stays empty, so only the fixed replacements below apply.
         InputStream stream = loader.getResourceAsStream("Table_fin_traitement.properties");
         table.load(stream);
         stream.close();
      } catch (Exception exception) {
         exception.printStackTrace();
      }

      Enumeration keys = table.propertyNames();

      // Keys are replaced in the order Properties enumerates them, which is not the file order, so
      // overlapping keys depend on that order; empty keys are skipped.
      while(keys.hasMoreElements()) {
         String key;
         if (!(key = (String)keys.nextElement()).isEmpty()) {
            translated = translated.replace(key, table.getProperty(key, "Error"));
         }
      }

      // The same escapes as cleanEscapes, without its "§%§%", "`'" and "@" handling.
      String cleaned = translated.replace("§§", "\\").replace("$$", "()");
      cleaned = cleaned.replace("££", "{}");
      cleaned = cleaned.replace("%%", "\\");
      return cleaned;
   }
}
