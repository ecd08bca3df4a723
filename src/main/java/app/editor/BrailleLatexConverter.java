/*
 * Converts encoded math text into LaTeX-style markup, with commands written through %% and §§
 * placeholders, and leaves the outcome in the public result field. The constructor runs convert
 * once. applyBrailleTables rewrites the text through a chain of property tables. splitBrackets
 * then cuts it recursively into bracketed segments, which live in the shared segments array and
 * are referenced by ©©©©n© markers. restoreSymbols cleans every segment, and buildLatex rewrites
 * fractions, separators, accents, subscripts, superscripts and roots segment by segment before
 * splicing them back. groupDigits finally spaces long numbers. The segments array and segmentIndex
 * are filled by splitting and used up by building, so the steps must run in this order and only
 * once per instance.
 */
package app.editor;

import errors.UnbalancedBracketsException;
import app.focus.LocaleResources;
import app.ui.BrailleConverter;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BrailleLatexConverter {
	/**
	 * Everything before the first `' of the source text; it is put back unconverted in front of
	 * the output, on the error paths as well.
	 */
	private String prefix;
	/**
	 * Holds the source text until convert reads it, then the table output (applyBrailleTables
	 * assigns it), and finally the cleaned output of the constructor.
	 */
	public String result;
	/**
	 * Bracketed groups cut out by splitBrackets; the group stored at index n appears in the
	 * remaining text as ©©©©n©. A text needing more than 100 segments throws
	 * ArrayIndexOutOfBoundsException, and convert turns that into the error line.
	 */
	private String[] segments = new String[100];
	/**
	 * Next free slot while splitBrackets runs; afterwards it points at the top-level remainder,
	 * and buildLatex counts it down to -1.
	 */
	private int segmentIndex = 0;
	private ResourceBundle messages;

	public BrailleLatexConverter(TextSource tSource) {
		result = tSource.getText();
		// convert reads result as its input, so the field must be filled first; cleanEscapes then
		// runs over the whole output, prefix included.
		result = BrailleConverter.cleanEscapes(convert());
	}

	private String convert() {
		this.messages = LocaleResources.loadBundle();
		String text = result;
		String latexCode;

		latexCode = this.applyBrailleTables(text);

		try {
			// splitBrackets returns nothing: its work lives in segments and segmentIndex, which
			// buildLatex reads, so latexCode here stays the table output.
			splitBrackets(latexCode);
		} catch (Exception e) {
			System.out.println("Une erreur de parenthèse a été trouvée");
			// On unbalanced brackets the error line embeds the table output run through
			// BrailleConverter's translation, not the segments.
			latexCode = "##" + this.messages.getString("Message.Error") + " : "
					+ BrailleConverter.applyTranslationTable(latexCode);
			return prefix + latexCode;
		}

		// Must run between splitting and building: it strips the (& and &) wrapper and turns the
		// sign words back into - and +, which buildLatex's operator patterns then match.
		this.restoreSymbols();

		try {
			latexCode = this.buildLatex(latexCode);
			// If this throws, latexCode already holds buildLatex's output, and that is what the
			// error line shows.
			latexCode = this.groupDigits(latexCode);
		} catch (Exception e) {
			latexCode = "##" + this.messages.getString("Message.Error") + " : "
					+ BrailleConverter.applyTranslationTable(latexCode);
			return prefix + latexCode;
		}

		return prefix + latexCode;
	}

	private String applyBrailleTables(String input) {
		String code;

		// A prefix is split off only when `' occurs after position 0. With no `' at all, or with
		// `' at the start, the prefix is empty and the whole text is converted. Example: "Note:
		// `'x+1" gives prefix "Note: " and input "`'x+1".
		if (!input.startsWith("`'") && input.contains("`'")) {
			prefix = input.substring(0, input.indexOf("`'"));
			input = input.substring(input.indexOf("`'"), input.length());
		} else {
			prefix = "";
		}

		// Every `' is removed and a single one is put back in front, with the body wrapped in (&
		// ... &). splitBrackets ignores a '(' followed by '&' and a ')' preceded by '&', so this
		// outer pair never becomes a segment.
		String input2 = input.replace("`'", "");
		input = "`'(&" + input2 + "&)";
		// Unary signs are marked on the raw text, before any table runs.
		code = markSigns(input);
		Properties table = new Properties();
		try {
			// If the resource is missing, getResourceAsStream yields null and load throws
			// NullPointerException. The exception is printed and the table stays empty, so this
			// pass changes nothing.
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("table_braille_4caracteres.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Properties enumerates keys in no fixed order, so within one table the result must not
		// depend on which key is replaced first. Across tables the order is fixed: the 4, 3, 2 and
		// 1 character tables, then table_braille2.
		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				// String.replace is literal and replaces every occurrence; the inserted value can
				// be rewritten again by keys enumerated later and by later tables.
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		// The same Properties object is reused; clearing it keeps one table's keys from being
		// applied again together with the next table.
		table.clear();

		try {
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("table_braille_3caracteres.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		table.clear();

		try {
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("table_braille_2caracteres.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		table.clear();

		try {
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("table_braille_1caractere.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		table.clear();

		try {
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("table_braille2.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		// Also stores the table output in result.
		return result = code;
	}

	/**
	 * Applies calculate_table.properties in the same way to the text with its `' markers removed
	 * and wrapped as `'( ... ), and stores the outcome in result. No sign marking or bracket
	 * splitting is done here.
	 */
	public final String applyCalculateTable(String input) {
		String code;

		String input2 = input.replace("`'", "");
		input = "`'(" + input2 + ")";

		code = input;
		Properties table = new Properties();
		try {
			InputStream is = this.getClass().getClassLoader().getResourceAsStream("calculate_table.properties");
			table.load(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
			String c = (String) e.nextElement();
			if (!c.isEmpty()) {
				code = code.replace(c, table.getProperty(c, "Error"));
			}
		}

		return result = code;
	}

	private void restoreSymbols() {
		for (int i = 0; i < segments.length; i++) {

			String segment = segments[i];
			if (segment != null) {
				// replaceAll takes regular expressions, hence the escaped brackets. The (& and &)
				// pairs go first so that the later removal of single & does not leave their
				// brackets behind.
				segment = segment.replaceAll("\\(&", "");
				segment = segment.replaceAll("&\\)", "");
				segment = segment.replaceAll("&", "");
				// SigneMoins and SignePlus are the words markSigns put in place of unary signs.
				segment = segment.replaceAll("SigneMoins", "-");
				segment = segment.replaceAll("SignePlus", "+");
				segments[i] = segment;
			}
		}
	}

	/**
	 * A '-' or '!' that follows one of \ ( * / „ ^ @ " = _, one of the pairs ´@ ¤@ ´2 ¤2, or the
	 * start of the text, and that is followed by word characters, becomes SigneMoins or SignePlus.
	 * Example: "x=-3" becomes "x=SigneMoins3". A backslash in the sign position also matches but
	 * gets no replacement, so it stays as it was.
	 */
	private static String markSigns(String sourceText) {
		// A text with neither character is returned untouched, and no matcher is built.
		if (sourceText.contains("!") || sourceText.contains("-")) {
			Pattern pattern = Pattern.compile("([\\\\(\\\\\\*/„\\^@\"=_]|´@|¤@|´2|¤2|^)([\\\\!-])(\\w+)");
			Matcher matcher = pattern.matcher(sourceText);
			matcher.matches();

			StringBuffer sb = new StringBuffer();
			while (matcher.find()) {
				if (matcher.group().contains("-")) {
					// $1 and $3 keep the preceding character and the following word.
					matcher.appendReplacement(sb, "$1SigneMoins$3");
				} else if (matcher.group().contains("!")) {
					matcher.appendReplacement(sb, "$1SignePlus$3");
				}
			}
			matcher.appendTail(sb);

			return sb.toString();
		}

		return sourceText;
	}

	/**
	 * Reverses by UTF-16 code units; groupDigits passes only ASCII digits, so the result is exact
	 * there.
	 */
	private static String reverse(String str) {
		StringBuilder sb = new StringBuilder().append(str).reverse();
		String str2 = "";
		for (int i = 0; i < sb.length(); i++) {
			str2 = str2 + sb.charAt(i);
		}
		return str2;
	}

	// Sépare les chiffres des nombres d'au moins quatre chiffres par groupes de trois
	private String groupDigits(String code) {
		String resultat = "";
		int index = 0;
		int finPrecedente = 0;
		Pattern pattern = Pattern.compile("([0-9]{4,})");
		Matcher matcher = pattern.matcher(code);

		while (matcher.find()) {
			if (matcher.group() == null) {
				continue;
			}
			String nombre = "";
			int debut2 = matcher.start();
			index = matcher.end();
			String mri = reverse(matcher.group());
			// Working on the reversed run makes the groups count from the last digit. "1234567"
			// reversed is "7654321"; a no-break space goes before positions 3 and 6, giving "765
			// 432 1", and reversing back yields "1 234 567".
			for (int i = 0; i < mri.length(); i++) {
				if (i % 3 == 0 && i != 0) {
					nombre += "\u00a0" + mri.charAt(i);
				} else {
					nombre += mri.charAt(i);
				}
			}
			// Text between the previous run and this one is copied unchanged; finPrecedente marks
			// where the last run ended.
			resultat += code.substring(finPrecedente, debut2);
			resultat += reverse(nombre);
			finPrecedente = index;
		}

		// index is the end of the last run, or 0 when no run of four or more digits was found, so
		// in that case the whole code is returned as it was.
		resultat += code.substring(index, code.length());

		return resultat;
	}

	/**
	 * Rewrites each segment from the top-level remainder (highest index) down to segment 0, then
	 * splices them all into the top-level text. Within one segment the steps run in a fixed order:
	 * fractions, separator table, accents, subscripts, superscripts, roots. Each step rereads code
	 * and writes its output back to segments.
	 */
	private String buildLatex(String latexCode) {
		String code;
		Pattern pattern;
		Matcher matcher;
		// Remembered because the first loop uses up segmentIndex, and the splice must start again
		// from the top-level segment.
		int outermost = segmentIndex;
		while (segmentIndex >= 0) {
			// splitBrackets filled every slot from 0 to outermost, so code is not null here.
			code = segments[segmentIndex];
			// Fractions: the text is cut at every '/', and each cut needs the start of the
			// numerator before it and the end of the denominator after it. The boundaries are : +
			// - = with optional `¨¤¸ prefixes, or the tokens §§ge££ §§gt££ §§lt££ §§le££
			// §§times££. Example: "a+b/c" gives "a+§§frac{b}{c}".
			if (code.contains("/")) {
				String s = code;
				String t = "";
				for (int i = 0; i < s.split("/").length; i++) {
					String frac = s.split("/")[i];
					if (i == 0) {
						// le premier
						int debut = 0;
						// A leading `' or opening brace stays in front of §§frac rather than
						// inside the numerator.
						if (frac.startsWith("`'")) {
							debut = 2;
						} else if (frac.startsWith("{")) {
							debut = 1;
						}
						pattern = Pattern.compile("([`¨¤¸]*[:\\+\\-\\=])|((§§ge££)|(§§gt££)|(§§lt££)|(§§le££)|(§§times££))");
						matcher = pattern.matcher(frac);
						// The last qualifying boundary wins, so the numerator is what follows the
						// rightmost one. An operator is skipped when the characters just before it
						// hold ^, _, %%sqrt or §§times££, so such a sign stays inside the
						// numerator. Each window is checked only when the string is long enough
						// for it.
						while (matcher.find()) {
							if (matcher.group(1) != null) {
								if (matcher.end(1) >= 10) {
									if (!frac.substring(matcher.end(1) - 10, matcher.end(1)).contains("§§times££")
											&& !frac.substring(matcher.end(1) - 7, matcher.end(1)).contains("%%sqrt")
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
										debut = matcher.end(1);
									}
								} else if (matcher.end(1) >= 7) {
									if (!frac.substring(matcher.end(1) - 7, matcher.end(1)).contains("%%sqrt")
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
										debut = matcher.end(1);
									}
								} else if (matcher.end(1) >= 2
										&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
										&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
									debut = matcher.end(1);
								}
							} else {
								debut = matcher.end(2);
							}
						}
						// A numerator starting with '(' has that bracket moved out, in front of
						// §§frac.
						if (frac.substring(debut, frac.length()).startsWith("(")) {
							debut++;
						}
						t += frac.substring(0, debut) + "§§frac{" + frac.substring(debut, frac.length()) + "}";
					} else {
						int fin;
						int debut_fin = frac.length();
						// A middle piece is both a denominator and the next numerator: its first
						// boundary ends the denominator, and its last boundary starts the next
						// numerator. Example: in "a/c+d/e", the piece "c+d" yields
						// "{c}+§§frac{d}".
						if (i != s.split("/").length - 1) {
							boolean trouve = true;
							pattern = Pattern.compile("([`¨¤¸]*[:\\+\\-\\=])|((§§ge££)|(§§gt££)|(§§lt££)|(§§le££)|(§§times££))");
							matcher = pattern.matcher(frac);
							while (matcher.find() && trouve) {
								if (matcher.group(1) != null) {
									// A boundary at position 0 is the denominator's own sign, not
									// its end.
									if (matcher.start(1) != 0) {
										if (matcher.start(1) >= 6) {
											if (!frac.substring(matcher.start(1) - 6, matcher.start(1))
													.contains("%%sqrt")
													&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
															.contains("^")
													&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
															.contains("_")) {
												debut_fin = matcher.start(1);
												trouve = false;
											}
										} else if (matcher.start(1) > 0
												&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("^")
												&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("_")) {
											debut_fin = matcher.start(1);
											trouve = false;
										}
									}
								} else {
									debut_fin = matcher.start(2);
									trouve = false;
								}
							}
							fin = debut_fin;
							pattern = Pattern
									.compile("([`¨¤¸]*[:\\+\\-\\=])|((§§ge££)|(§§gt££)|(§§lt££)|(§§le££)|(§§times££))");
							matcher = pattern.matcher(frac);
							while (matcher.find()) {
								if (matcher.group(1) != null) {
									if (matcher.end(1) >= 10) {
										if (!frac.substring(matcher.end(1) - 10, matcher.end(1)).contains("§§times££")
												&& !frac.substring(matcher.end(1) - 7, matcher.end(1))
														.contains("%%sqrt")
												&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
												&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
											fin = matcher.end(1);
										}
									} else if (matcher.end(1) >= 7) {
										if (!frac.substring(matcher.end(1) - 7, matcher.end(1)).contains("%%sqrt")
												&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
												&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
											fin = matcher.end(1);
										}
									} else if (matcher.end(1) >= 2
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("^")
											&& !frac.substring(matcher.end(1) - 2, matcher.end(1)).contains("_")) {
										fin = matcher.end(1);
									}
								} else {
									fin = matcher.end(2);
								}
							}
							t += "{" + frac.substring(0, debut_fin) + "}" + frac.substring(debut_fin, fin)
									+ "§§frac{" + frac.substring(fin, frac.length()) + "}";
						} else {
							boolean trouve = true;
							pattern = Pattern.compile("([`¨¤¸]*[:\\+\\-\\=])|((§§ge££)|(§§gt££)|(§§lt££)|(§§le££)|(§§times££))");
							matcher = pattern.matcher(frac);
							while (matcher.find() && trouve) {
								if (matcher.group(1) != null) {
									if (matcher.start(1) != 0) {
										if (matcher.start(1) >= 6) {
											if (!frac.substring(matcher.start(1) - 6, matcher.start(1))
													.contains("%%sqrt")
													&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
															.contains("^")
													&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
															.contains("_")) {
												debut_fin = matcher.start(1);
												trouve = false;
											}
										} else if (matcher.start(1) > 0
												&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("^")
												&& !frac.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("_")) {
											debut_fin = matcher.start(1);
											trouve = false;
										}
									}
								} else {
									debut_fin = matcher.start(2);
									trouve = false;
								}
							}
							// A closing bracket just before the boundary is left outside the
							// denominator braces, mirroring the '(' step of the numerator.
							if (frac.substring(0, debut_fin).endsWith(")")) {
								debut_fin--;
							}
							t += "{" + frac.substring(0, debut_fin) + "}" + frac.substring(debut_fin, frac.length());

						}
					}
				}

				code = t;

				segments[segmentIndex] = code;
			}

			// The separator table is loaded again for every segment and runs after the fraction
			// step, so its keys see the §§frac output. A missing resource leaves the segment
			// unchanged.
			Properties table = new Properties();
			try {
				InputStream is = this.getClass().getClassLoader().getResourceAsStream("separateurs.properties");
				table.load(is);
				is.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			for (Enumeration<?> e = table.propertyNames(); e.hasMoreElements();) {
				String c = (String) e.nextElement();
				if (!c.isEmpty()) {
					code = code.replace(c, table.getProperty(c, "Error"));
				}
			}

			segments[segmentIndex] = code;

			if (code.contains("%%widehat")) {
				// An accent takes as its argument the run of word characters, backslashes or
				// asterisks that follows it (for %%widehat, a segment marker too), and becomes
				// {%%widehat{...}}. code.replace changes every copy, so a repeated identical match
				// finds nothing left to replace.
				matcher = Pattern.compile("%%widehat([\\\\\\w*]+)|%%widehat(©©©©\\d*©)").matcher(code);
				while (matcher.find()) {
					String widehat = code.substring(matcher.start(), matcher.end());
					String newwidehat = widehat.replace("%%widehat", "{%%widehat{") + "}}";
					code = code.replace(widehat, newwidehat);
				}
				segments[segmentIndex] = code;
			}

			if (code.contains("%%vec")) {
				matcher = Pattern.compile("%%vec([\\\\\\w*]+)").matcher(code);
				while (matcher.find()) {
					String vec = code.substring(matcher.start(), matcher.end());
					String newvec = vec.replace("%%vec", "{%%vec{") + "}}";
					code = code.replace(vec, newvec);
				}
				segments[segmentIndex] = code;
			}

			// %%arcrentrant must be rewritten before %%arc; otherwise the %%arc pattern would
			// match its first letters and take the rest of the word as the argument.
			if (code.contains("%%arcrentrant")) {
				matcher = Pattern.compile("%%arcrentrant([\\\\\\w*]+)").matcher(code);
				while (matcher.find()) {
					String arcrentrant = code.substring(matcher.start(), matcher.end());
					String newarcrentrant = arcrentrant.replace("%%arcrentrant", "{%%overset{%%smile}{") + "}}";
					code = code.replace(arcrentrant, newarcrentrant);
				}
				segments[segmentIndex] = code;
			}

			if (code.contains("%%arc")) {
				matcher = Pattern.compile("%%arc([\\\\\\w*]+)").matcher(code);
				while (matcher.find()) {
					String arc = code.substring(matcher.start(), matcher.end());
					String newarc = arc.replace("%%arc", "{%%overset{%%frown}{") + "}}";
					code = code.replace(arc, newarc);
				}
				segments[segmentIndex] = code;
			}

			if (code.contains("%%overline")) {
				matcher = Pattern.compile("%%overline([\\\\\\w*]+)").matcher(code);
				while (matcher.find()) {
					String overline = code.substring(matcher.start(), matcher.end());
					String newoverline = overline.replace("%%overline", "{%%overline{") + "}}";
					code = code.replace(overline, newoverline);
				}
				segments[segmentIndex] = code;
			}

			// Subscripts: in each piece after a '_', the leading part is wrapped as _{...}. It
			// ends after a leading ©©©© marker, or at §§times££, or at the first of : + - = > < {
			// ( ) that is not at position 0 and not right after ^ or _. Example: "x_1+y" gives
			// "x_{1}+y".
			if (code.contains("_")) {
				String s = code;
				String t = "";
				for (int i = 0; i < s.split("_").length; i++) {
					String puiss = s.split("_")[i];
					if (i > 0) { // les indices qui suivent
						int debut_fin = puiss.length();
						if (puiss.startsWith("©©©©")) {
							matcher = Pattern.compile("©©©©\\d*©").matcher(puiss);
							boolean trouve = true;
							while (matcher.find() && trouve) {
								debut_fin = matcher.end();
								trouve = false;
							}
						} else {
							pattern = Pattern.compile("([:\\+\\-\\=><{()])|(§§times££)");
							matcher = pattern.matcher(puiss);
							boolean trouve = true;
							while (matcher.find() && trouve) {
								if (matcher.group(1) != null) {
									if (matcher.start(1) != 0) {
										if (matcher.start(1) > 0
												&& !puiss.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("^")
												&& !puiss.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("_")) {
											debut_fin = matcher.start(1);
											trouve = false;
										}
									}
								} else if (matcher.group(2) != null) {
									debut_fin = matcher.start(2);
									trouve = false;
								}

							}

							// With no such boundary, the index ends at the start of the last
							// marker in the piece, unless %%sqrt comes before the first marker or
							// a ^ stands right before it. With no boundary at all, the whole piece
							// is the index.
							if (trouve && puiss.contains("©©©©")) {
								matcher = Pattern.compile("©©©©\\d*©").matcher(puiss);
								while (matcher.find()) {
									if (puiss.indexOf("©©©©") > 5
											&& puiss.substring(0, puiss.indexOf("©©©©")).contains("%%sqrt")) {
										continue;
									}

									if (puiss.indexOf("©©©©") > 0) {
										if (puiss.charAt(puiss.indexOf("©©©©") - 1) == '^')
											continue;
										debut_fin = matcher.start();
									} else {
										debut_fin = matcher.start();
									}
								}
							}

						}

						t += "_{" + puiss.substring(0, debut_fin) + "}" + puiss.substring(debut_fin, puiss.length());
					} else { // le premier morceau
						t += puiss;
					}
				}

				code = t;
				System.out.println(code);
				segments[segmentIndex] = code;
			}
			// Superscripts follow the same scheme as subscripts, with these differences: a
			// boundary right after '{' is ignored, and one with '_' in the two characters before
			// it is skipped. %%sqrt also ends the exponent unless it sits at position 1 after a
			// single +, - or /. Example: "x^2+1" gives "x^{2}+1".
			if (code.contains("^")) {
				String s = code;
				String t = "";
				for (int i = 0; i < s.split("\\^").length; i++) {
					String puiss = s.split("\\^")[i];
					if (i > 0) { // les puissances qui suivent
						int debut_fin = puiss.length();
						if (puiss.startsWith("©©©©")) {
							matcher = Pattern.compile("©©©©\\d*©").matcher(puiss);
							boolean trouve = true;
							while (matcher.find() && trouve) {
								debut_fin = matcher.end();
								trouve = false;
							}
						} else {
							pattern = Pattern
									.compile("([`¨¤¸]*[:\\+\\-\\=\\><{\\(\\)])|(§§times££)|(%%sqrt)");
							matcher = pattern.matcher(puiss);
							boolean trouve = true;
							while (matcher.find() && trouve) {
								if (matcher.group(1) != null) {
									if (matcher.start(1) != 0) {
										if (matcher.start(1) > 0
												&& !puiss.substring(matcher.start(1) - 1, matcher.start(1))
														.contains("{")) {
											if (matcher.start(1) >= 2) {
												if (puiss.substring(matcher.start(1) - 2, matcher.start(1))
														.contains("_")) {
													continue;
												}
												debut_fin = matcher.start(1);
												trouve = false;
											} else {
												debut_fin = matcher.start(1);
												trouve = false;
											}
										}
									}
								} else if (matcher.group(2) != null) {
									debut_fin = matcher.start(2);
									trouve = false;
								} else if (matcher.group(3) != null) {
									if (matcher.start(3) != 0) {
										if (matcher.start(3) == 1 && puiss.substring(matcher.start(3) - 1,
												matcher.start(3)).matches("[//+//-]")) {
											// %%sqrt précédé d'un seul signe : ignoré
										} else {
											debut_fin = matcher.start(3);
											trouve = false;
										}
									}
								}
							}

							if (trouve && puiss.contains("©©©©")) {
								matcher = Pattern.compile("©©©©\\d*©").matcher(puiss);
								while (matcher.find()) {
									if (puiss.indexOf("©©©©") > 5
											&& puiss.substring(0, puiss.indexOf("©©©©")).contains("%%sqrt")) {
										System.out.println(puiss.substring(0, puiss.indexOf("©©©©")));
										continue;
									}

									if (puiss.indexOf("©©©©") > 0) {
										if (puiss.charAt(puiss.indexOf("©©©©") - 1) == '^')
											continue;
										debut_fin = matcher.start();
									} else {
										debut_fin = matcher.start();
									}
								}
							}

						}

						t += "^{" + puiss.substring(0, debut_fin) + "}" + puiss.substring(debut_fin, puiss.length());
						System.out.println(t);
					} else { // le premier morceau
						t += puiss;
					}
				}

				code = t;

				segments[segmentIndex] = code;
			}

			// Roots: each piece after %%sqrt has its leading radicand wrapped as %%sqrt{...}. It
			// ends at §§times££ or at the first of : + - = > < { ) under the same position rules
			// as subscripts. Example: "%%sqrt2+1" splits into "" and "2+1" and gives
			// "%%sqrt{2}+1".
			if (code.contains("%%sqrt")) {
				String s = code;
				String t = "";
				for (int i = 0; i < s.split("%%sqrt").length; i++) {
					String racine = s.split("%%sqrt")[i];
					if (i > 0) { // les racines qui suivent
						int debut_fin = racine.length();
						pattern = Pattern.compile("([:\\+\\-\\=><{\\)])|(§§times££)");
						matcher = pattern.matcher(racine);
						boolean trouve = true;
						while (matcher.find() && trouve) {
							if (matcher.group(1) != null) {
								if (matcher.start(1) != 0) {
									if (matcher.start(1) > 0
											&& !racine.substring(matcher.start(1) - 1, matcher.start(1)).contains("^")
											&& !racine.substring(matcher.start(1) - 1, matcher.start(1))
													.contains("_")) {
										debut_fin = matcher.start(1);
										trouve = false;
									}
								}
							} else if (matcher.group(2) != null) {
								debut_fin = matcher.start(2);
								trouve = false;
							}
						}

						t += "%%sqrt{" + racine.substring(0, debut_fin) + "}"
								+ racine.substring(debut_fin, racine.length());
					} else { // le premier morceau
						t += racine;
					}
				}

				// This is the last step, so only the stored segment is updated, not code.
				segments[segmentIndex] = t;
			}
			segmentIndex--;
		}

		// The segments are written back from the outermost one. Each pass fills the markers
		// visible so far, and the segments it inserts may bring new markers for the next pass.
		// Running outermost + 1 passes is enough because nesting cannot be deeper than the number
		// of segments.
		segmentIndex = outermost;
		latexCode = segments[segmentIndex];

		// Réinjecte chaque segment ©©©©n© dans le code final
		while (segmentIndex >= 0) {
			if (segmentIndex >= 0) {
				matcher = Pattern.compile("©©©©\\d*©").matcher(latexCode);
				while (matcher.find()) {
					// The marker found is passed to replaceFirst as a regular expression, which
					// matches literally since markers hold no regex metacharacters. Its number is
					// read by dropping the trailing © and the leading ©©©©. quoteReplacement keeps
					// backslashes and $ in the segment literal, such as the $$ that stands for an
					// empty pair of parentheses.
					latexCode = latexCode.replaceFirst(matcher.group(), Matcher.quoteReplacement(segments[Integer
							.parseInt(matcher.group().substring(0, matcher.group().length() - 1).replaceFirst("©©©©", ""))]));
				}
				segmentIndex--;
			}
		}

		return latexCode;
	}

	// Remplace récursivement chaque groupe entre parenthèses ou accolades par un repère ©©©©n©
	private void splitBrackets(String latexCode) throws UnbalancedBracketsException {
		// Each call cuts out one innermost group and recurses on the text with that group replaced
		// by its marker, so segments are stored innermost first and the last one is the top-level
		// remainder. Example: "`'(&x(y{z})&)" stores "{z}" as 0, "(y©©©©0©)" as 1 and
		// "`'(&x©©©©1©&)" as 2, leaving segmentIndex at 2.
		boolean trouve = true;
		char parenthese = '\0';
		int debut = 0;
		int fin = 0;
		boolean debutDeChaine = false;
		int extraBracesFound = 0;

		int nbAccolades = BrailleConverter.countChar(latexCode, '{');
		int nbAccoladesFermantes = BrailleConverter.countChar(latexCode, '}');

		// Surplus closing braces: the unmatched ones are found, ignoring a { before & and a }
		// after &. Each is removed together with the two characters before it, and a ';' takes
		// their place. Example: "ab12}cd" becomes "ab;cd".
		if (nbAccoladesFermantes > nbAccolades) {
			int accolades = 0;
			int nombreAccolades = nbAccoladesFermantes - nbAccolades;
			int[] position = new int[nombreAccolades];
			for (int i = 0; i < latexCode.length() && nombreAccolades > 0; i++) {
				if (latexCode.charAt(i) == '{' && latexCode.charAt(i + 1) != '&') {
					accolades++;
				} else if (latexCode.charAt(i) == '}' && latexCode.charAt(i - 1) != '&') {
					if (accolades == 0) {
						position[extraBracesFound] = i;
						extraBracesFound++;
					} else {
						accolades--;
					}
				}
			}

			String traitement = "";
			for (int x = 0; x < position.length; x++) {
				if (x == 0) {
					traitement += latexCode.substring(0, position[x] - 2) + ";";
				} else {
					traitement += latexCode.substring(position[x - 1] + 1, position[x] - 2) + ";";
				}

				if (x == position.length - 1) {
					traitement += latexCode.substring(position[x] + 1, latexCode.length());
				}

			}

			latexCode = traitement;
		}

		int nbParentheses = BrailleConverter.countChar(latexCode, '(');
		int nbParenthesesFermantes = BrailleConverter.countChar(latexCode, ')');
		nbAccolades = BrailleConverter.countChar(latexCode, '{');
		nbAccoladesFermantes = BrailleConverter.countChar(latexCode, '}');

		// Empty pairs are hidden as $$ and ££ so they neither form a group nor end one. The counts
		// were taken before this, but an empty pair adds one opener and one closer, so the balance
		// is unchanged.
		String chaine = latexCode.replace("()", "$$");
		chaine = chaine.replace("{}", "££");

		// On a count mismatch the error text is stored as the current segment, and the exception
		// ends the recursion; convert catches it and builds its own error line.
		if (nbParenthesesFermantes != nbParentheses || nbAccolades != nbAccoladesFermantes) {
			String code = "\\text{##Erreur :" + BrailleConverter.applyTranslationTable(chaine) + "}";
			segments[segmentIndex] = code;
			throw new UnbalancedBracketsException();
		}

		// The scan keeps moving debut to the latest opener and stops at the first closer of that
		// opener's kind, so the group found contains no other opener. A '(' followed by '&' or a
		// ')' preceded by '&' does not count, and a closer of the other kind is passed over.
		for (int i = 0; i < chaine.length() && trouve; i++) {
			if (chaine.charAt(i) == '(' && chaine.charAt(i + 1) != '&'
					|| chaine.charAt(i) == '{') {
				parenthese = chaine.charAt(i);
				if (i == 0) {
					debutDeChaine = true;
				}
				debut = i;
			} else if (chaine.charAt(i) == ')' && chaine.charAt(i - 1) != '&') {
				if (parenthese == '(') {
					trouve = false;
					fin = i;
				}
			} else if (chaine.charAt(i) == '}' && parenthese == '{') {
				trouve = false;
				fin = i;
			}
		}

		// debut is 0 both when no opener was seen and when the opener is the first character;
		// debutDeChaine tells these cases apart.
		if (fin != 0 && debut != 0) {
			String newCode = chaine.substring(debut, fin + 1);
			segments[segmentIndex] = newCode;
			// replace swaps every identical copy of the group, so duplicate groups share one
			// segment.
			chaine = chaine.replace(newCode, "©©©©" + segmentIndex + "©");
			segmentIndex++;
			splitBrackets(chaine);
		} else if (debut == 0 && debutDeChaine && fin != 0) {
			String newCode = chaine.substring(0, fin + 1);
			segments[segmentIndex] = newCode;
			chaine = chaine.replace(newCode, "©©©©" + segmentIndex + "©");
			segmentIndex++;
			splitBrackets(chaine);
		} else {
			// With no group left, the remaining text becomes the top-level segment, and
			// segmentIndex stays on it for buildLatex.
			String newCode = chaine;
			segments[segmentIndex] = newCode;
		}
	}
}
