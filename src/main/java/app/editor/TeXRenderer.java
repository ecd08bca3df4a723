/*
 * Produces LaTeX text from a wrapper, a converter or a focused editor line, and renders it as a
 * jlatexmath TeXIcon. For a FocusPair, the line's kind picks the converter, and the transcriber
 * gathers neighbouring lines for tables, systems and "#"-delimited lines. renderIcon rewrites
 * characters the parser lacks and parses the text as one group, falling back to an error formula.
 * It then paints the icon into a Batik SVG graphics before returning it.
 */
package app.editor;

import app.ui.BrailleConverter;
import latex.CasesConverter;
import latex.MatrixConverter;
import latex.TableConverter;
import app.focus.LocaleResources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.apache.batik.dom.GenericDOMImplementation;
import org.apache.batik.svggen.SVGGeneratorContext;
import org.apache.batik.svggen.SVGGraphics2D;
import org.scilab.forge.jlatexmath.DefaultTeXFont;
import org.scilab.forge.jlatexmath.TeXFormula;
import org.scilab.forge.jlatexmath.TeXIcon;
import org.scilab.forge.jlatexmath.cyrillic.CyrillicRegistration;
import org.scilab.forge.jlatexmath.greek.GreekRegistration;
import org.w3c.dom.Document;

public final class TeXRenderer {
	private String latex;
	private ResourceBundle messages;
	
	public TeXRenderer(TextWrapper wrapper) {
		this.latex = wrapper.text;
		this.messages = LocaleResources.loadBundle();
	}

	public TeXRenderer(FocusPair pair) {
		
		String source;
		// latex starts empty, so a kind with no case renders an empty formula.
		this.latex = "";	
		
		// Kinds 5, 3 and 7 gather several lines through the transcriber before converting; kinds 2
		// and 4 convert the focused line alone.
		switch(pair.line.lineKind())
		{
		case 5 -> { source= pair.transcriber.transcribe(pair.line); if(source.contains("é")) { source=source.replaceAll("é","éé"); } TableConverter converter = new TableConverter(source); latex = converter.convert(); }
		case 2 -> { source = pair.line.getText(); MatrixConverter converter = new MatrixConverter(source); latex = converter.convert(); }
		case 3 -> { source = pair.transcriber.transcribeSystem(pair.line); CasesConverter converter = new CasesConverter(source); latex = converter.convertCases(); }
		case 4 -> { source = pair.line.getText(); CasesConverter converter = new CasesConverter(source); latex = converter.convertCasesAlt(); }																									  
		case 7 -> { latex = new BrailleLatexConverter(new TextSource(pair.transcriber.transcribeDelimited(pair.line))).result; }																											
		default -> { break; }
		}
		
		
		this.messages = LocaleResources.loadBundle();
	}
	
	public TeXRenderer(BrailleLatexConverter brailleLatexConverter) {
		this.latex = brailleLatexConverter.result;
		this.messages = LocaleResources.loadBundle();
	}
	
	public TeXRenderer(BrailleConverter brailleConverter) {
		this.latex = brailleConverter.getText();
		this.messages = LocaleResources.loadBundle();
	}

	public final TeXIcon renderIcon(int size, Color textColor) {
		// Every "::" pair is removed first, so markers such as "::w::" never reach the parser.
		String latexCapsule = this.latex.replace("::", "");
		latexCapsule = BrailleConverter.cleanEscapes(latexCapsule);
		// jlatexmath knows neither '#', '"' nor the non-breaking space that groups digits.
		latexCapsule = latexCapsule.replace("#", "\\#").replace("\"", "''").replace("\u00a0", "\\,");
		TeXFormula formula;
		try {
			formula = new TeXFormula("{" + latexCapsule + "}");
		} catch (Exception exception) {
			exception.printStackTrace();
			// On a parse failure the text shows "##", the localized error message and the
			// table-translated source.
			formula = new TeXFormula("\\text{\\#\\#" + this.messages.getString("Message.Error") + " " + BrailleConverter.applyTranslationTable(latexCapsule) + "}");
		}
		Document document = GenericDOMImplementation.getDOMImplementation().createDocument("http://www.w3.org/2000/svg", "svg", null);
		SVGGeneratorContext ctx = SVGGeneratorContext.createDefault(document);
		SVGGraphics2D svgGraphics2D = new SVGGraphics2D(ctx, false);
		DefaultTeXFont.registerAlphabet(new CyrillicRegistration());
        DefaultTeXFont.registerAlphabet(new GreekRegistration());
		// Style 0 at the requested size; the 5-pixel insets add a margin on every side of the
		// painted formula.
		TeXIcon icon = formula.createTeXIcon(0, size, 0);
		icon.setInsets(new Insets(5, 5, 5, 5));
		icon.setForeground(textColor);
		// The SVG canvas takes the icon's size before the icon is painted into it.
		svgGraphics2D.setSVGCanvasSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
		icon.paintIcon(new JLabel(), svgGraphics2D, 0, 0);
		return icon;
	}	
}
