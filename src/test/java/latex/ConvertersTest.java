/*
 * Checks braille-to-LaTeX conversion by feeding braille strings to the converters and comparing
 * their output with the expected LaTeX. Most tests go through BrailleLatexConverter by way of the
 * latex helper. The matrix, system and table tests call MatrixConverter, CasesConverter and
 * TableConverter directly, and their expected output still holds § sequences.
 */
package latex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import app.editor.BrailleLatexConverter;
import app.editor.TextSource;

/** The braille to LaTeX rules, through the converters and the tables they load. */
class ConvertersTest {

	/**
	 * The result field is read straight after construction, with no further call, so the
	 * conversion has already run by then.
	 */
	private static String latex(String braille) {
		return new BrailleLatexConverter(new TextSource(braille)).result;
	}

	@Test
	void fractionsTakeTheTermsAroundTheBar() {
		// The first case also shows that an exponent after a fraction gets braces: x^2 becomes
		// x^{2}.
		assertEquals("\\frac{1}{2}+x^{2}", latex("`'1/2!x^2"));
		assertEquals("a+\\frac{b}{c}=d", latex("`'a!b/c\"d"));
		assertEquals("\\frac{(a+b)}{c}", latex("`'(a!b)/c"));
	}

	@Test
	void exponentsAndSubscriptsStopAtTheNextOperator() {
		assertEquals("x_{1}+x_{2}=y^{(n+1)}", latex("`'x?1!x?2\"y^(n!1)"));
		assertEquals("e^{-x}", latex("`'e^-x"));
		assertEquals("\\sum_{{i=1}}^{{n}}k", latex("`'´¨¤s?„i\"1;^„n;k"));
	}

	@Test
	void rootsTakeTheirArgumentUpToAnOperator() {
		assertEquals("\\sqrt{2}+1", latex("`'@2!1"));
		assertEquals("\\sqrt{(x+1)}", latex("`'@(x!1)"));
	}

	@Test
	void emptyParenthesesInsideAGroupAreKept() {
		assertEquals("(f()+1)", latex("`'(f()!1)"));
	}

	@Test
	void signsAfterAnOperatorOrAtTheStartAreKept() {
		assertEquals("-x=+3", latex("`'-x\"!3"));
		assertEquals("a\\times{}b\\div{}c\\pm{}d", latex("`'a*b:c!-d"));
		assertEquals("A\\cap{}B\\mathbin{\\Large{+}}c", latex("`'¨a¤!¨b´!c"));
	}

	@Test
	void numbersOfFourDigitsOrMoreAreGroupedByThree() {
		// Groups of three are counted from the right and joined by non-breaking spaces: 1234567
		// becomes 1 234 567, while 123 is left whole.
		assertEquals("1\u00a0234\u00a0567+123", latex("`'1234567!123"));
	}

	@Test
	void anUnbalancedBracketGivesTheErrorText() {
		// Only the ends of the result are checked, so the error wording between the ## prefix and
		// the echoed input can change.
		String result = latex("`'(1!2");
		assertTrue(result.startsWith("##"), result);
		assertTrue(result.endsWith(" : (1+2"), result);
	}

	@Test
	void textBeforeTheMathsMarkStaysAsItIs() {
		assertEquals("soit \\alpha{}\\in{}\\mathbb{R}", latex("soit `'¤a¤1¨¨r"));
	}

	@Test
	void matricesKeepTheirNameDelimitersAndEmptyCells() {
		assertEquals("A=}§§begin{pmatrix}1 & 2§§§§3 & 4 §§end{pmatrix}§§text{",
				new MatrixConverter("A\"¤(1 2 `@ 3 4¤)").convert());
		// A cell with no content is kept as a blank after the &, so the row still has two columns.
		assertEquals("}§§begin{bmatrix}1 &  §§§§3 & 4 §§end{bmatrix}§§text{",
				new MatrixConverter("¤à1 ´, `@ 3 4¤ù").convert());
		assertTrue(new MatrixConverter("é1 2 `@ 3 4é").convert().contains("§§begin{vmatrix}"));
		assertFalse(new MatrixConverter("a`@b").convert().contains("♀"));
	}

	@Test
	void systemsBecomeCases() {
		// convertCases splits on newlines and keeps each line's leading spaces, while
		// convertCasesAlt splits its rows on the separator instead.
		assertEquals("\\begin{cases}x+y=2\\\\  x-y=0\\\\ \\end{cases}",
				new CasesConverter("¸(x!y\"2\n  x-y\"0\n").convertCases());
		assertEquals("\\begin{cases}x=1\\\\y=2 \\end{cases}", new CasesConverter("¸(x\"1 `@ y\"2").convertCasesAlt());
	}

	@Test
	void tablesBecomeATabularWhoseSignsStandBetweenTheirBounds() {
		String table = new TableConverter(" x¸-5  0  5\n:::w:::::::\n f¸ - 0 +\n").convert();
		assertEquals("§§begin{tabular}{C|CCCCC} x & -5 & & 0 & & 5§%§%§§hline  f &  & - & 0 & + & "
				+ "§§end{tabular}§§§§§§text{ }", table);
	}
}
