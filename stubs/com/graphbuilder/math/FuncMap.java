/*
 * Stand-in for the graphbuilder function map. exp4j, which evaluates the formulas, always knows
 * its default functions (sin, cos, sqrt, log, ...), so loading them adds nothing here.
 */
package com.graphbuilder.math;

public final class FuncMap {

	public void loadDefaultFunctions() {
	}
}
