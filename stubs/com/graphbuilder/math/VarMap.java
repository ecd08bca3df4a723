/*
 * Stand-in for the graphbuilder variable map: names and their values, matched with or without
 * case.
 */
package com.graphbuilder.math;

import java.util.HashMap;
import java.util.Map;

public final class VarMap {

	private final boolean caseSensitive;
	private final Map<String, Double> values = new HashMap<>();

	public VarMap(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setValue(String name, double value) {
		values.put(caseSensitive ? name : name.toLowerCase(), value);
	}

	Double getValue(String name) {
		return values.get(caseSensitive ? name : name.toLowerCase());
	}
}
