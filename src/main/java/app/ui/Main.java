package app.ui;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.Accessible;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Utilities;
import javax.swing.undo.UndoManager;

import org.scilab.forge.jlatexmath.TeXIcon;

import app.editor.BrailleLatexConverter;
import app.editor.CharSource;
import app.editor.EditorLine;
import app.editor.TextLine;
import app.editor.FocusPair;
import app.editor.FragmentSource;
import app.editor.LineTranscriber;
import app.editor.TeXRenderer;
import app.editor.TextSource;
import app.editor.TextWrapper;
import app.focus.LocaleResources;

/**
 * Entry point of the program. This class:
 * <ul>
 * <li> constructs the GUI and launches the whole thing,
 * <li> initializes global variables,
 * <li> handles keyboard events,
 * <li> shows the demonstration window.
 * </ul>
 */
public class Main extends JFrame implements KeyListener,Accessible {

  static JLabel formulaLabel ;
  public static JEditorPane editor;
  public static JFrame frame ;
  public int currentRow, previousRow,currentColumn;
  public static int caretPos ;
  public static ResourceBundle bundle = LocaleResources.loadBundle();
  private int size ;
  public Color background, foreground;
  static boolean brailleKeyboardMode ;
  /**
   * One flag per chord key, kept until the chord is emitted in keyReleased. Index i ends up as dot
   * 8-i: f is dot 1, d 2, s 3, j 4, k 5, l 6, q 7, m 8.
   */
  private static boolean[] buffer = new boolean[8];
  /**
   * Count of chord keys currently held; the cell is only emitted when it falls back to zero.
   */
  private static int nKeys = 0 ;
  public static UndoManager undo ;

  private static AudioClip pling;
  private static AudioClip onSound;
  private static AudioClip offSound;
  private static AudioClip spokeOnSound;
  private static AudioClip spokeOffSound;

  public Main(){
    onSound = Applet.newAudioClip(Main.class.getResource("audio/ActiverClavier.wav"));
    offSound = Applet.newAudioClip(Main.class.getResource("audio/DesactiverClavier.wav"));
    spokeOnSound = Applet.newAudioClip(Main.class.getResource("audio/VoixActiverClavier.wav"));
    spokeOffSound = Applet.newAudioClip(Main.class.getResource("audio/VoixDesactiverClavier.wav"));
    bundle=LocaleResources.loadBundle();

    FragmentSource f = new FragmentSource("Ceci est un test de transcription");
    TextWrapper t = new TextWrapper(f);
    TeXRenderer r1 = new TeXRenderer(t);
    TeXIcon F1 = r1.renderIcon(12,BrailleConverter.getForegroundColor());

    // This blocks the constructor for 500 ms, before any window is built.
    playDrumAndWait();
    // initialize the size of the editor's font
    this.size = BrailleConverter.getFontSize();
    // initialize the background and foreground colors with the right values
    this.background = BrailleConverter.getBackgroundColor();
    this.foreground = BrailleConverter.getForegroundColor();
    brailleKeyboardMode = BrailleConverter.isFdsjklKeyboard() ;
    // Building this frame registers BrailleKeyFilter application-wide, so the chord letters are
    // intercepted in every window.
    frame = new KeyDispatchFrame();
    // set the default focus on the main jeditor window
    frame.getContentPane().setFocusTraversalPolicyProvider(true);
    frame.getContentPane().setFocusCycleRoot(true);
    // set french locale for the content pane
    frame.getContentPane().setLocale(Locale.FRANCE);
    frame.setTitle("BrailleMath - " + bundle.getString("Window.name.no_name"));
    frame.setSize(1000, 800);

    frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
    frame.setLayout(new BorderLayout());
    // text editing pane
    editor = new JEditorPane();
    JScrollPane scrollPane = new JScrollPane(editor);
    editor.setDragEnabled(true);
    editor.setText("");
    editor.getAccessibleContext().setAccessibleName(bundle.getString("Edit.name.brailleEdit"));
    editor.setSize(950, 500);
    editor.setBackground(this.background);
    editor.setForeground(this.foreground);
    editor.setCaretColor(this.foreground);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    Font ft = new Font("SansSerif", Font.PLAIN, this.size);
    editor.setFont(ft);
    undo = new UndoManager();
    // The listener is added after setText(""), so clearing the editor is not an undoable edit.
    editor.getDocument().addUndoableEditListener(undo);
    frame.getContentPane().add(scrollPane);

    // put the BrailleMath logo in the javax.swing.JFrame top bar
    java.net.URL iconURL = Main.class.getResource("/logo.jpg");
    ImageIcon icon = new ImageIcon(iconURL);
    frame.setIconImage(icon.getImage());

    // bellow the text editing pane, there is a pane containing the LaTeX rendered text
    formulaLabel = new JLabel();
    formulaLabel.setSize(950, 200);
    formulaLabel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    formulaLabel.setHorizontalAlignment(SwingConstants.CENTER);
    formulaLabel.setVerticalAlignment(SwingConstants.CENTER);
    formulaLabel.setOpaque(true);
    formulaLabel.setBackground(this.background);
    frame.getContentPane().add(formulaLabel,BorderLayout.SOUTH);

    frame.setVisible(true);
    // initialize a menu system
    JMenuBar menuBar = new JMenuBar();
    frame.setJMenuBar(menuBar);

    // FILE MENU ENTRY
    FileMenu fichier = new FileMenu(bundle.getString("Menu.name.file"));
    fichier.init();
    fichier.setMnemonic('f');
    menuBar.add(fichier);

    // EDIT MENU ENTRY
    EditMenu editer = new EditMenu(bundle.getString("Menu.name.edit"));
    editer.init();
    editer.setMnemonic('e');
    menuBar.add(editer);

    // TOOL MENU ENTRY
    MathInsertMenu outils = new MathInsertMenu(bundle.getString("Menu.name.tools"));
    outils.buildMenu();
    menuBar.add(outils);

    // TRANSLATE MENU ENTRY
    TranslateMenu traduire = new TranslateMenu(bundle.getString("Menu.name.translate"));
    traduire.init();
    traduire.setDisabledIcon(null);
    menuBar.add(traduire);

    // ?- HELP MENU ENTRY
    HelpMenu aide = new HelpMenu("?");
    aide.init();
    menuBar.add(aide);


    // Add a KeyListener for the main editor window :
    //    this will only listen to user typed text
    editor.addKeyListener(this);


    // Instantiate a CaretListener to dynamically reflect LaTeX transcription
    editor.addCaretListener(new CaretPreviewListener(this));

    // initialize and show our demonstration window
    FenetreDemo demo = new FenetreDemo();
    demo.setVisible(true);

  }

  /** play a cute little drum sound, and wait 500ms for the end of the track */
  private static void playDrumAndWait(){
    // playing a small cute drum sound ;-)
    java.net.URL drumURL = Main.class.getResource("audio/Drum.wav");
    pling = Applet.newAudioClip(drumURL);
    pling.play();
    try {
      // The clip plays asynchronously, so this fixed wait is all that holds startup until the drum
      // ends.
      Thread.sleep(500);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }


  public static void main(String[] args) {

    /**
     * Schedules a Runnable for execution on the
     * {@link java.awt.EventQueue Event Dispatch Thread}.
     * The Runnable is wrapped into a
     * {@link java.awt.AWTEvent AWTEvent} and posted to the
     * {@link java.awt.EventQueue EventQueue}.
     * This behaves like the {@code AWTEvent} was posted by the native windowing system.
     * The
     * {@link java.awt.Toolkit#getSystemEventQueue() system EventQueue}
     * is used regardless of whether there is a different {@code EventQueue}
     * on the context.
     */
    EventQueue.invokeLater(new MainLauncher());
  }

  /**
   * Builds the property key for a dot pattern, where bit k (value 2^k) means dot k+1. The binary
   * string is reversed so that charAt(0) is the lowest bit. Example: 9 is 1001, giving "pt14", and
   * 6 is 110, reversed to 011, giving "pt23". 0 gives just "pt". Numbers above 255 have more than
   * eight digits, match no case and also give "pt".
   */
  static String toDotCode(int number)
  {
    String dotCode = "";
    String binary = new StringBuilder(Integer.toString(number, 2)).reverse().toString();

    switch(binary.length())
    {
    case 1:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      break;
    case 2:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      break;
    case 3:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      break;
    case 4:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      if(binary.charAt(3) == '1'){dotCode = dotCode + "4";}
      break;
    case 5:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      if(binary.charAt(3) == '1'){dotCode = dotCode + "4";}
      if(binary.charAt(4) == '1'){dotCode = dotCode + "5";}
      break;
    case 6:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      if(binary.charAt(3) == '1'){dotCode = dotCode + "4";}
      if(binary.charAt(4) == '1'){dotCode = dotCode + "5";}
      if(binary.charAt(5) == '1'){dotCode = dotCode + "6";}
      break;
    case 7:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      if(binary.charAt(3) == '1'){dotCode = dotCode + "4";}
      if(binary.charAt(4) == '1'){dotCode = dotCode + "5";}
      if(binary.charAt(5) == '1'){dotCode = dotCode + "6";}
      if(binary.charAt(6) == '1'){dotCode = dotCode + "7";}
      break;
    case 8:
      if(binary.charAt(0) == '1'){dotCode = dotCode + "1";}
      if(binary.charAt(1) == '1'){dotCode = dotCode + "2";}
      if(binary.charAt(2) == '1'){dotCode = dotCode + "3";}
      if(binary.charAt(3) == '1'){dotCode = dotCode + "4";}
      if(binary.charAt(4) == '1'){dotCode = dotCode + "5";}
      if(binary.charAt(5) == '1'){dotCode = dotCode + "6";}
      if(binary.charAt(6) == '1'){dotCode = dotCode + "7";}
      if(binary.charAt(7) == '1'){dotCode = dotCode + "8";}
      break;
    }

    dotCode = "pt" + dotCode;

    return dotCode;

  }



  public void keyPressed(KeyEvent e) {

    int typedKey = e.getKeyCode();
    char theChar = e.getKeyChar();
    int fontSize = this.size;
    Preferences prefs;
    // Space ends a fragment. The line at caretPos is rebuilt and rendered into the formula label,
    // and the first type that matches chooses the converter.
    if(typedKey==KeyEvent.VK_SPACE)
    {

      TextLine instance = new TextLine(editor,caretPos);
      TextLine createdLine = instance.createLine();    	
      if(createdLine instanceof TextSource)
      {
        // here will enter the code for braille fragments only
        BrailleLatexConverter converter = new BrailleLatexConverter((TextSource)createdLine);
        TeXRenderer renderer = new TeXRenderer(converter);
        TeXIcon icon = renderer.renderIcon(fontSize,this.foreground);
        formulaLabel.setIcon(icon);

      } else if(createdLine instanceof FragmentSource)
      {
        // here will enter the code for french fragments only
        TextWrapper wrapper = new TextWrapper((FragmentSource) createdLine);
        TeXRenderer renderer = new TeXRenderer(wrapper);
        TeXIcon icon = renderer.renderIcon(fontSize,this.foreground);
        formulaLabel.setIcon(icon);

      }						
      else if(createdLine instanceof EditorLine)
      {
        // this detects the type of the line

        instance.lineKind();
        LineTranscriber transcriber = new LineTranscriber(editor);
        EditorLine editorLine = new EditorLine(editor, instance.caret);
        FocusPair pair = new FocusPair(transcriber,editorLine);

        TeXRenderer renderer = new TeXRenderer(pair);
        TeXIcon icon = renderer.renderIcon(fontSize,this.foreground);
        formulaLabel.setIcon(icon);
      } else if(createdLine instanceof CharSource)
      {
        BrailleConverter converter = new BrailleConverter((CharSource)createdLine);
        TeXRenderer renderer = new TeXRenderer(converter);
        TeXIcon icon = renderer.renderIcon(fontSize,this.foreground);
        formulaLabel.setIcon(icon);
      }
    }
    // toggle the braille keyboard mode, stored in the Preferences for Braille Maths :: fdsjklKeyboard
    else if (typedKey == KeyEvent.VK_F4)
    {
      // The mode persists across runs under this node and key. Any stored value other than 1
      // counts as off, so the toggle then turns it on.
      prefs = Preferences.userRoot().node("Braille Maths");
      int fdsjklKeyboardMode = prefs.getInt("fdsjklKeyboard", 0);
      if(fdsjklKeyboardMode == 1){
        prefs.putInt("fdsjklKeyboard", 0);
        brailleKeyboardMode = false;
        // Tone clips when sound cues are enabled, spoken clips otherwise.
        if(BrailleConverter.isSoundMessage())
        {
          offSound.play();
        } else 
        {
          spokeOffSound.play();
        }
      }
      else
      {
        prefs.putInt("fdsjklKeyboard", 1);
        brailleKeyboardMode = true;
        if(BrailleConverter.isSoundMessage())
        {
          onSound.play();
        } else {
          spokeOnSound.play();
        }
      }

    }
    else
    {
      // record the braille dots pressed, only when the braille keyboard is enabled
      if( brailleKeyboardMode )
        switch(theChar)
        {
        case 's':
          if (!buffer[5]) nKeys++;	buffer[5] = true;
          break;
        case 'q':
          if (!buffer[1]) nKeys++;	buffer[1] = true;
          break;
        case 'd':
          if (!buffer[6]) nKeys++;	buffer[6] = true;
          break;
        case 'f':
          if (!buffer[7]) nKeys++;	buffer[7] = true;
          break;
        case 'j':
          if (!buffer[4]) nKeys++;	buffer[4] = true;
          break;
        case 'k':
          if (!buffer[3]) nKeys++;	buffer[3] = true;
          break;
        case 'l':
          if (!buffer[2]) nKeys++;	buffer[2] = true;
          break;
        case 'm':
          if (!buffer[0]) nKeys++;	buffer[0] = true;
          break;

        }
    }

  }

  public void keyTyped(KeyEvent arg0) {

  }



  /**
   * we use the following idea :
   *
   * -> n = number of lines from the beginning of the text up to the one which contains character number "pos"
   * -> for i = pos upto i = 0
   *		-> find the position of the first \n character previous to "i"
   *		-> increment a counter
   *
   *	problem: if pos = 0, do not substract -1 from the initial string position,
   *				but return just the line number (ugly if-then-else tricky hack !)
   */
  public static  int lineOf(int pos, JEditorPane e){
    // Returns the zero-based row of pos by stepping back one row start at a time. Example: with
    // rows starting at 0 and 10, pos 12 goes to 10 then 9, then 0 then -1, so n is 2 and the
    // result is 1. pos 0 returns 0. Rows are those of Utilities.getRowStart, so a wrapped line
    // counts as several.
    int n = 0;

    if(pos ==0) {n = 1;} else n=0;
    try {
      while(pos > 0){
        pos = Utilities.getRowStart(e, pos);
        pos--;
        n = n +1;
      }
    } catch (BadLocationException exep) {
      // On a bad offset, the rows counted so far minus one are returned.
      exep.printStackTrace();
    }
    return n-1;
  }

  /**
   * One-based column within the row: pos 12 in a row starting at 10 gives 3. Returns -1 when pos
   * is not a valid offset.
   */
  public static  int columnOf(int pos, JEditorPane e)
  {
    try {
      return pos - Utilities.getRowStart(e, pos)+1;
    } catch (BadLocationException exep) {
      exep.printStackTrace();
    }
    return -1;

  }

  public void keyReleased(KeyEvent e) {

    char theChar = e.getKeyChar();

    // if in brailleKeyboardMode, and the key was pressed for Braille keyboard entry...
    if (brailleKeyboardMode && (theChar == 's' || theChar == 'd' || theChar == 'f' || theChar == 'j' || theChar == 'k' || theChar == 'l' || theChar == 'm' || theChar == 'q'))
    {
      // Keys pressed together make one cell, because nothing is emitted until every chord key is
      // released.
      nKeys--;

      if(nKeys <= 0)
      {

        // Index i weighs 2^(7-i), and flags are cleared in the same pass so the next chord starts
        // empty. Example: f and j held give 1 + 8 = 9, looked up as "pt14".
        int code = 0;
        for(int i = 0; i<buffer.length ; i++)
        {
          if(buffer[i]){
            code = code + (int)Math.pow(2, buffer.length-i-1);
            buffer[i] = false;
          }
        }

        // A release with no recorded press gives 0 and inserts nothing.
        if(code > 0)
        {
          // here we can handle single braille units easily
          try {
            Properties	p		= new Properties() ;
            InputStream is = this.getClass().getClassLoader().getResourceAsStream ("TbFr2007.properties");
            p.load		  		(is);
            is.close();

            String match = toDotCode(code);
            // The table value is a decimal character code. A pattern with no entry falls back to
            // "", parseInt throws, and the catch below leaves the document unchanged.
            String r = Character.toString((char) Integer.parseInt(p.getProperty(match,"")));

            // transcribe and insert at the right place
            editor.getDocument().insertString(editor.getCaretPosition(), r, null);
          } catch( Exception exception ) {
            exception.printStackTrace();
          }
        }

      } 
    } 

  }

  /**
   * Shared by findFirst, replaceMatches and findNext. It stays null until one of the first two has
   * run.
   */
  private static Matcher matcher = null;

  /** 
   * this function just moves the editor selection to the next match of the search string
   */
  public static void findNext(){
    // Get next match
    try
    {
      // Continues from where the last search stopped, over the text captured when the matcher was
      // created rather than the current document.
      if (matcher.find()) {
        // Set the selection
        int start = matcher.start();
        int end = matcher.end();
        JEditorPane e = editor;
        e.setSelectionStart(start);
        e.setSelectionEnd(end);
      } else {

        JEditorPane e = editor;
        String message = bundle.getString("FindText.nomoreElement");
        String title = bundle.getString("FindText.notfound");
        int messageType = JOptionPane.WARNING_MESSAGE;
        JOptionPane.showMessageDialog(e, message, title, messageType);
      }
    }
    catch( java.lang.NullPointerException nullp )
    {

      // Reached when no search has been started yet, since matcher is then null.
      JEditorPane e = editor;
      String message = bundle.getString("FindText.notext");
      String title = bundle.getString("FindText.notfound");
      int messageType = JOptionPane.ERROR_MESSAGE;
      JOptionPane.showMessageDialog(e, message, title, messageType);
      nullp.printStackTrace();
    }
  }

  /**
   * this function replaces all occurrences of the original string by the replacement string.
   * @param original
   * @param replacement
   * @param matchCase - if set to true, this will compile a case-sensitive match pattern.
   */
  public static void replaceMatches(String original, String replacement,  boolean matchCase) {
    boolean	found = false;
    JEditorPane e = editor;
    String input = e.getText();
    Pattern pattern = null;
    if(matchCase)
    {
      // LITERAL makes the search text match as plain characters, with no regex meaning.
      pattern = Pattern.compile(original,Pattern.LITERAL);
    }
    else
    {
      pattern = Pattern.compile(original,Pattern.LITERAL|Pattern.CASE_INSENSITIVE);
    }

    // Matches are found in the text read before any edit, so each one is shifted by what the
    // earlier replacements added or removed. At each one, the match is removed and the
    // replacement is inserted at its start.
    matcher = pattern.matcher(input);
    int shift = 0;

    // Check all occurrences
    while (matcher.find()) {
      found = true;
      // Set the selection
      int start = matcher.start() + shift;
      int end = matcher.end() + shift;
      e.setSelectionStart(start);
      e.setSelectionEnd(end);
      // delete the selected found occurence of "original", then insert at this position the replacement.
      try {
        editor.getDocument().remove(start, original.length());
      } catch (BadLocationException e1) {
        e1.printStackTrace();
      }
      editor.setCaretPosition(start);
      TextLine instance = new TextLine(editor,editor.getCaretPosition());
      instance.insertAtCaret(replacement);
      shift += replacement.length() - original.length();
    }

    if (!found) {
      JEditorPane editor = e;
      String message = bundle.getString("FindText.couldnotfind")
      + " '" + original + "'";
      String title = bundle.getString("FindText.notfound");
      int messageType = JOptionPane.WARNING_MESSAGE;
      JOptionPane.showMessageDialog(editor, message, title, messageType);
    }
  }


  /**
   * this function moves the editor selection to the first match of the search string
   * @param searched - the searched string
   * @param matchCase - if set to true, this will compile a case-sensitive match pattern.
   */
  public static void findFirst(String searched, boolean matchCase){

    JEditorPane e = editor;

    String input = e.getText();
    Pattern pattern = null;
    if(matchCase)
    {
      pattern = Pattern.compile(searched,Pattern.LITERAL);
    }
    else
    {
      pattern = Pattern.compile(searched,Pattern.LITERAL|Pattern.CASE_INSENSITIVE);
    }
    matcher = pattern.matcher(input);

    if (matcher.find()) {
      // Set the selection
      int start = matcher.start();
      int end = matcher.end();

      e.setSelectionStart(start);
      e.setSelectionEnd(end);
    } else {

      String message = bundle.getString("FindText.couldnotfind") + " '" + searched + "'";
      String title = bundle.getString("FindText.notfound");
      int messageType = JOptionPane.WARNING_MESSAGE;
      JOptionPane.showMessageDialog(e, message, title, messageType);
    }

  }


}
