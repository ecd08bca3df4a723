/*
 * Stand-in for the graphbuilder expression, evaluated by exp4j. A name that the variable map does
 * not hold makes eval throw an IllegalArgumentException.
 */
package com.graphbuilder.math;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.ExpressionBuilder;

public final class Expression {

	private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*(?!\\w|\\s*\\()");
	/** Names that exp4j itself gives a value. */
	private static final Set<String> CONSTANTS = Set.of("pi", "e");

	private final Set<String> names = new TreeSet<>();
	private final net.objecthunter.exp4j.Expression expression;

	Expression(String formula) {
		Matcher matcher = NAME.matcher(formula);
		while (matcher.find()) {
			if (!CONSTANTS.contains(matcher.group())) {
				names.add(matcher.group());
			}
		}
		expression = new ExpressionBuilder(formula).variables(names).build();
	}

	public double eval(VarMap varMap, FuncMap funcMap) {
		for (String name : names) {
			Double value = varMap.getValue(name);
			if (value == null) {
				throw new IllegalArgumentException("Unknown variable: " + name);
			}
			expression.setVariable(name, value);
		}
		return expression.evaluate();
	}
}
