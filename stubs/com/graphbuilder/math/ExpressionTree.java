/*
 * Stand-in for the graphbuilder expression parser, which no registry serves. It keeps only what
 * MathInsertMenu calls and hands the parsing and evaluation to exp4j.
 */
package com.graphbuilder.math;

public final class ExpressionTree {

	private ExpressionTree() {
	}

	/** Checks the syntax now; a malformed formula throws here, before any evaluation. */
	public static Expression parse(String formula) {
		return new Expression(formula);
	}
}
