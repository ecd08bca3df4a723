package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Frame of six numbered columns. Column n has a bound field, a fix box and, for each level, lower
 * and upper fields in row n, and rows 2 to 6 also have a plain field. The width helpers read Swing
 * components, so they belong on the event dispatch thread.
 */
public final class FormFrame extends JFrame implements ActionListener, KeyListener {
    private JPanel contentPanel;
    private JLabel titleLabel;
    /**
     * The length of bound field n is the least width that columnWidth and baseColumnWidth report
     * for column n, even when every row field is empty.
     */
    private JTextField bound1Field;
    /**
     * One fix box per column is applied to every level of that column at once. When it is ticked,
     * the upper field counts toward widths; when it is not, the upper field is ignored even if it
     * has text.
     */
    private JCheckBox fix1CheckBox;
    private JTextField bound2Field;
    private JCheckBox fix2CheckBox;
    private JTextField bound3Field;
    private JCheckBox fix3CheckBox;
    private JTextField bound4Field;
    private JCheckBox fix4CheckBox;
    private JTextField bound5Field;
    private JCheckBox fix5CheckBox;
    private JTextField bound6Field;
    private JCheckBox fix6CheckBox;
    private JButton confirmButton;
    /**
     * Row 1 has only lower and upper fields. Rows 2 to 6 also carry a plain field, which
     * columnWidth borrows for the column one to the left.
     */
    private JTextField confirmRow1LowerField;
    private JTextField confirmRow1UpperField;
    private JTextField confirmRow2Field;
    private JTextField confirmRow2LowerField;
    private JTextField confirmRow2UpperField;
    private JTextField confirmRow3Field;
    private JTextField confirmRow3LowerField;
    private JTextField confirmRow3UpperField;
    private JTextField confirmRow4Field;
    private JTextField confirmRow4LowerField;
    private JTextField confirmRow4UpperField;
    private JTextField confirmRow5Field;
    private JTextField confirmRow5LowerField;
    private JTextField confirmRow5UpperField;
    private JTextField confirmRow6Field;
    private JTextField confirmRow6LowerField;
    private JTextField confirmRow6UpperField;
    /**
     * The add2 to add5 rows repeat the confirm rows' layout. Row set addN counts toward widths
     * only while levelCount is at least N.
     */
    private JTextField add2Row1LowerField;
    private JTextField add2Row1UpperField;
    private JTextField add2Row2Field;
    private JTextField add2Row2LowerField;
    private JTextField add2Row2UpperField;
    private JTextField add2Row3Field;
    private JTextField add2Row3LowerField;
    private JTextField add2Row3UpperField;
    private JTextField add2Row4Field;
    private JTextField add2Row4LowerField;
    private JTextField add2Row4UpperField;
    private JTextField add2Row5Field;
    private JTextField add2Row5LowerField;
    private JTextField add2Row5UpperField;
    private JTextField add2Row6Field;
    private JTextField add2Row6LowerField;
    private JTextField add2Row6UpperField;
    private JTextField add3Row1LowerField;
    private JTextField add3Row1UpperField;
    private JTextField add3Row2Field;
    private JTextField add3Row2LowerField;
    private JTextField add3Row2UpperField;
    private JTextField add3Row3Field;
    private JTextField add3Row3LowerField;
    private JTextField add3Row3UpperField;
    private JTextField add3Row4Field;
    private JTextField add3Row4LowerField;
    private JTextField add3Row4UpperField;
    private JTextField add3Row5Field;
    private JTextField add3Row5LowerField;
    private JTextField add3Row5UpperField;
    private JTextField add3Row6Field;
    private JTextField add3Row6LowerField;
    private JTextField add3Row6UpperField;
    private JTextField add4Row1LowerField;
    private JTextField add4Row1UpperField;
    private JTextField add4Row2Field;
    private JTextField add4Row2LowerField;
    private JTextField add4Row2UpperField;
    private JTextField add4Row3Field;
    private JTextField add4Row3LowerField;
    private JTextField add4Row3UpperField;
    private JTextField add4Row4Field;
    private JTextField add4Row4LowerField;
    private JTextField add4Row4UpperField;
    private JTextField add4Row5Field;
    private JTextField add4Row5LowerField;
    private JTextField add4Row5UpperField;
    private JTextField add4Row6Field;
    private JTextField add4Row6LowerField;
    private JTextField add4Row6UpperField;
    private JTextField add5Row1LowerField;
    private JTextField add5Row1UpperField;
    private JTextField add5Row2Field;
    private JTextField add5Row2LowerField;
    private JTextField add5Row2UpperField;
    private JTextField add5Row3Field;
    private JTextField add5Row3LowerField;
    private JTextField add5Row3UpperField;
    private JTextField add5Row4Field;
    private JTextField add5Row4LowerField;
    private JTextField add5Row4UpperField;
    private JTextField add5Row5Field;
    private JTextField add5Row5LowerField;
    private JTextField add5Row5UpperField;
    private JTextField add5Row6Field;
    private JTextField add5Row6LowerField;
    private JTextField add5Row6UpperField;
    /**
     * The column for which columnWidth answers -1. The default 0 matches none of columns 1 to 6,
     * so every column has a width until this is set. baseColumnWidth never reads it.
     */
    private int hiddenColumn;
    /**
     * Number of row sets counted in widths. The confirm rows count even when this is below 1.
     * Values above 5 act as 5, because the checks stop at add5.
     */
    private int levelCount = 1;

    /**
     * Surrounds text with spaces to fill columnWidth; an odd leftover space goes to the right. For
     * width 8 and "abc": lpad = 5 / 2 = 2, rpad = 8 - 5 = 3. Text wider than the width, or any
     * width below its length such as -1, comes back unpadded and untruncated.
     */
    private static String centerText(String text, int columnWidth) {
        String result = "";
        int lpad = (columnWidth - text.length()) / 2;
        for (int i = 0; i < lpad; i++) {
            result = result + " ";
        }
        result = result + text;
        // rpad comes from the remainder rather than from the same halving as lpad, so an odd
        // difference is not lost and the result is exactly columnWidth long whenever the text
        // fits.
        int rpad = columnWidth - (lpad + text.length());
        for (int i = 0; i < rpad; i++) {
            result = result + " ";
        }
        return result;
    }

    // Pads the right-hand text so that the whole row fills the column; the middle text is only shown when sel is set.
    private static String formatRow(String left, String mid, String right, boolean sel, int columnWidth) {
        String line = "";
        if (sel) {
            // This separator after left is counted as one character, the first +1 in the width
            // sums below. The second +1 is the space after mid.
            line = (line + left) + "é";
            line = line + mid;
            line = line + " ";
            // Only the space left over around right is split. left and mid stay at the start of
            // the line. Example: width 12 with left "ab", mid "c", right "de" uses 2+1+1+1+2 = 7,
            // so lpad = 5 / 2 = 2 and rpad = 12 - 9 = 3.
            int lpad = (columnWidth - (left.length() + 1 + mid.length() + 1 + right.length())) / 2;
            for (int i = 0; i < lpad; i++) {
                line = line + " ";
            }
            line = line + right;
            // When the parts overrun the width, the difference is negative. Java division
            // truncates toward zero, so lpad lies between that difference and 0, and rpad =
            // difference - lpad is never positive. No spaces are added, and the line comes out
            // longer than columnWidth.
            int rpad = columnWidth - (lpad + left.length() + 1 + mid.length() + 1 + right.length());
            for (int i = 0; i < rpad; i++) {
                line = line + " ";
            }
            return line;
        }
        // Without sel, mid and its separator are dropped, and one space divides left from right.
        // For width 10 with "ab" and "de": 10 - 5 = 5, so lpad = 2 and rpad = 3.
        line = (line + left) + " ";
        int lpad = (columnWidth - (left.length() + 1 + right.length())) / 2;
        for (int i = 0; i < lpad; i++) {
            line = line + " ";
        }
        line = line + right;
        int rpad = columnWidth - (lpad + left.length() + 1 + right.length());
        for (int i = 0; i < rpad; i++) {
            line = line + " ";
        }
        return line;
    }

    // Widest text in the given column over all visible levels; -1 for the hidden column or an unknown one.
    private int columnWidth(int column) {
        // This test comes before the column check, so a hidden column answers -1 whatever its
        // fields hold. -1 is a marker, not a length; adding it into a total of widths would shrink
        // the total.
        if (this.hiddenColumn == column) {
            return -1;
        }
        int length;
        // Column n combines row n's lower and upper fields with the plain field of row n + 1. That
        // is why only columns 1 to 5 are handled here: there is no seventh row to borrow from.
        if (column == 1) {
            length = this.bound1Field.getText().length();
            if (this.fix1CheckBox.isSelected()) {
                // Ticked: lower + next row's field + upper + 2, the same count formatRow produces
                // with sel set. With "10", "x" and "20" this is 2+1+2+2 = 7, which beats a bound
                // field of "Max" (3).
                int fix = ((this.confirmRow1LowerField.getText().length() + this.confirmRow2Field.getText().length() + this.confirmRow1UpperField.getText().length()) + 2) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                // Unticked: lower + next row's field + 1, the count formatRow produces without
                // sel. With "10" and "x" this is 2+1+1 = 4.
                int var = ((this.confirmRow1LowerField.getText().length() + this.confirmRow2Field.getText().length()) + 1) + 0;
                if (var > length) {
                    length = var;
                }
            }
            // Each further row set is examined only inside the previous one's check. levelCount 3
            // therefore covers the confirm, add2 and add3 rows. Only add5, the last set, can be
            // reached with levelCount 5 or more.
            if (this.levelCount >= 2) {
                if (this.fix1CheckBox.isSelected()) {
                    // Each level keeps the running maximum rather than replacing it, so a narrow
                    // later level never shrinks a width set by an earlier one.
                    int fix = ((this.add2Row1LowerField.getText().length() + this.add2Row2Field.getText().length() + this.add2Row1UpperField.getText().length()) + 2) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = ((this.add2Row1LowerField.getText().length() + this.add2Row2Field.getText().length()) + 1) + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix1CheckBox.isSelected()) {
                        int fix = ((this.add3Row1LowerField.getText().length() + this.add3Row2Field.getText().length() + this.add3Row1UpperField.getText().length()) + 2) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = ((this.add3Row1LowerField.getText().length() + this.add3Row2Field.getText().length()) + 1) + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix1CheckBox.isSelected()) {
                            int fix = ((this.add4Row1LowerField.getText().length() + this.add4Row2Field.getText().length() + this.add4Row1UpperField.getText().length()) + 2) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = ((this.add4Row1LowerField.getText().length() + this.add4Row2Field.getText().length()) + 1) + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix1CheckBox.isSelected()) {
                                int fix = ((this.add5Row1LowerField.getText().length() + this.add5Row2Field.getText().length() + this.add5Row1UpperField.getText().length()) + 2) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = ((this.add5Row1LowerField.getText().length() + this.add5Row2Field.getText().length()) + 1) + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 2) {
            // Same scheme as column 1, shifted by one row: row 2's lower and upper fields with row
            // 3's plain field, under fix2CheckBox.
            length = this.bound2Field.getText().length();
            if (this.fix2CheckBox.isSelected()) {
                int fix = ((this.confirmRow2LowerField.getText().length() + this.confirmRow3Field.getText().length() + this.confirmRow2UpperField.getText().length()) + 2) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = ((this.confirmRow2LowerField.getText().length() + this.confirmRow3Field.getText().length()) + 1) + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix2CheckBox.isSelected()) {
                    int fix = ((this.add2Row2LowerField.getText().length() + this.add2Row3Field.getText().length() + this.add2Row2UpperField.getText().length()) + 2) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = ((this.add2Row2LowerField.getText().length() + this.add2Row3Field.getText().length()) + 1) + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix2CheckBox.isSelected()) {
                        int fix = ((this.add3Row2LowerField.getText().length() + this.add3Row3Field.getText().length() + this.add3Row2UpperField.getText().length()) + 2) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = ((this.add3Row2LowerField.getText().length() + this.add3Row3Field.getText().length()) + 1) + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix2CheckBox.isSelected()) {
                            int fix = ((this.add4Row2LowerField.getText().length() + this.add4Row3Field.getText().length() + this.add4Row2UpperField.getText().length()) + 2) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = ((this.add4Row2LowerField.getText().length() + this.add4Row3Field.getText().length()) + 1) + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix2CheckBox.isSelected()) {
                                int fix = ((this.add5Row2LowerField.getText().length() + this.add5Row3Field.getText().length() + this.add5Row2UpperField.getText().length()) + 2) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = ((this.add5Row2LowerField.getText().length() + this.add5Row3Field.getText().length()) + 1) + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 3) {
            // Row 3's bounds with row 4's plain field, under fix3CheckBox.
            length = this.bound3Field.getText().length();
            if (this.fix3CheckBox.isSelected()) {
                int fix = ((this.confirmRow3LowerField.getText().length() + this.confirmRow4Field.getText().length() + this.confirmRow3UpperField.getText().length()) + 2) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = ((this.confirmRow3LowerField.getText().length() + this.confirmRow4Field.getText().length()) + 1) + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix3CheckBox.isSelected()) {
                    int fix = ((this.add2Row3LowerField.getText().length() + this.add2Row4Field.getText().length() + this.add2Row3UpperField.getText().length()) + 2) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = ((this.add2Row3LowerField.getText().length() + this.add2Row4Field.getText().length()) + 1) + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix3CheckBox.isSelected()) {
                        int fix = ((this.add3Row3LowerField.getText().length() + this.add3Row4Field.getText().length() + this.add3Row3UpperField.getText().length()) + 2) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = ((this.add3Row3LowerField.getText().length() + this.add3Row4Field.getText().length()) + 1) + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix3CheckBox.isSelected()) {
                            int fix = ((this.add4Row3LowerField.getText().length() + this.add4Row4Field.getText().length() + this.add4Row3UpperField.getText().length()) + 2) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = ((this.add4Row3LowerField.getText().length() + this.add4Row4Field.getText().length()) + 1) + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix3CheckBox.isSelected()) {
                                int fix = ((this.add5Row3LowerField.getText().length() + this.add5Row4Field.getText().length() + this.add5Row3UpperField.getText().length()) + 2) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = ((this.add5Row3LowerField.getText().length() + this.add5Row4Field.getText().length()) + 1) + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 4) {
            // Row 4's bounds with row 5's plain field, under fix4CheckBox.
            length = this.bound4Field.getText().length();
            if (this.fix4CheckBox.isSelected()) {
                int fix = ((this.confirmRow4LowerField.getText().length() + this.confirmRow5Field.getText().length() + this.confirmRow4UpperField.getText().length()) + 2) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = ((this.confirmRow4LowerField.getText().length() + this.confirmRow5Field.getText().length()) + 1) + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix4CheckBox.isSelected()) {
                    int fix = ((this.add2Row4LowerField.getText().length() + this.add2Row5Field.getText().length() + this.add2Row4UpperField.getText().length()) + 2) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = ((this.add2Row4LowerField.getText().length() + this.add2Row5Field.getText().length()) + 1) + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix4CheckBox.isSelected()) {
                        int fix = ((this.add3Row4LowerField.getText().length() + this.add3Row5Field.getText().length() + this.add3Row4UpperField.getText().length()) + 2) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = ((this.add3Row4LowerField.getText().length() + this.add3Row5Field.getText().length()) + 1) + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix4CheckBox.isSelected()) {
                            int fix = ((this.add4Row4LowerField.getText().length() + this.add4Row5Field.getText().length() + this.add4Row4UpperField.getText().length()) + 2) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = ((this.add4Row4LowerField.getText().length() + this.add4Row5Field.getText().length()) + 1) + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix4CheckBox.isSelected()) {
                                int fix = ((this.add5Row4LowerField.getText().length() + this.add5Row5Field.getText().length() + this.add5Row4UpperField.getText().length()) + 2) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = ((this.add5Row4LowerField.getText().length() + this.add5Row5Field.getText().length()) + 1) + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else if (column == 5) {
            // Row 5's bounds with row 6's plain field, under fix5CheckBox. This is the last column
            // that has a next row.
            length = this.bound5Field.getText().length();
            if (this.fix5CheckBox.isSelected()) {
                int fix = ((this.confirmRow5LowerField.getText().length() + this.confirmRow6Field.getText().length() + this.confirmRow5UpperField.getText().length()) + 2) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = ((this.confirmRow5LowerField.getText().length() + this.confirmRow6Field.getText().length()) + 1) + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix5CheckBox.isSelected()) {
                    int fix = ((this.add2Row5LowerField.getText().length() + this.add2Row6Field.getText().length() + this.add2Row5UpperField.getText().length()) + 2) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = ((this.add2Row5LowerField.getText().length() + this.add2Row6Field.getText().length()) + 1) + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix5CheckBox.isSelected()) {
                        int fix = ((this.add3Row5LowerField.getText().length() + this.add3Row6Field.getText().length() + this.add3Row5UpperField.getText().length()) + 2) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = ((this.add3Row5LowerField.getText().length() + this.add3Row6Field.getText().length()) + 1) + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix5CheckBox.isSelected()) {
                            int fix = ((this.add4Row5LowerField.getText().length() + this.add4Row6Field.getText().length() + this.add4Row5UpperField.getText().length()) + 2) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = ((this.add4Row5LowerField.getText().length() + this.add4Row6Field.getText().length()) + 1) + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix5CheckBox.isSelected()) {
                                int fix = ((this.add5Row5LowerField.getText().length() + this.add5Row6Field.getText().length() + this.add5Row5UpperField.getText().length()) + 2) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = ((this.add5Row5LowerField.getText().length() + this.add5Row6Field.getText().length()) + 1) + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Column 6 ends up here unless it is the hidden one, as does any number outside 1 to
            // 5. Both answer -1, the same as a hidden column.
            return -1;
        }
        // For a shown column this is never below the bound field's length, and so never negative.
        return length;
    }

    // Widest lower bound in the given column over all visible levels, with the upper bound when its box is ticked.
    private int baseColumnWidth(int column) {
        // Unlike columnWidth, this ignores hiddenColumn and the plain field of the next row. It
        // covers columns 2 to 6 instead of 1 to 5, because it reads only the column's own row.
        if (column == 2) {
            int length = this.bound2Field.getText().length();
            if (this.fix2CheckBox.isSelected()) {
                // Ticked: lower + upper + 1 separator. "10" and "200" give 2+3+1 = 6. Unticked,
                // the same row counts only the 2 of "10".
                int fix = ((this.confirmRow2LowerField.getText().length() + this.confirmRow2UpperField.getText().length()) + 1) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                // Unticked, the upper field has no effect, however long its text is.
                int var = this.confirmRow2LowerField.getText().length() + 0;
                if (var > length) {
                    length = var;
                }
            }
            // Later row sets are nested exactly as in columnWidth. The confirm row always counts,
            // and each addN row counts only while levelCount is at least N.
            if (this.levelCount >= 2) {
                if (this.fix2CheckBox.isSelected()) {
                    int fix = ((this.add2Row2LowerField.getText().length() + this.add2Row2UpperField.getText().length()) + 1) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row2LowerField.getText().length() + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix2CheckBox.isSelected()) {
                        int fix = ((this.add3Row2LowerField.getText().length() + this.add3Row2UpperField.getText().length()) + 1) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row2LowerField.getText().length() + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix2CheckBox.isSelected()) {
                            int fix = ((this.add4Row2LowerField.getText().length() + this.add4Row2UpperField.getText().length()) + 1) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row2LowerField.getText().length() + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix2CheckBox.isSelected()) {
                                int fix = ((this.add5Row2LowerField.getText().length() + this.add5Row2UpperField.getText().length()) + 1) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row2LowerField.getText().length() + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            return length;
        } else if (column == 3) {
            // Row 3's lower and upper fields under fix3CheckBox; the scheme matches column 2.
            int length = this.bound3Field.getText().length();
            if (this.fix3CheckBox.isSelected()) {
                int fix = ((this.confirmRow3LowerField.getText().length() + this.confirmRow3UpperField.getText().length()) + 1) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow3LowerField.getText().length() + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix3CheckBox.isSelected()) {
                    int fix = ((this.add2Row3LowerField.getText().length() + this.add2Row3UpperField.getText().length()) + 1) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row3LowerField.getText().length() + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix3CheckBox.isSelected()) {
                        int fix = ((this.add3Row3LowerField.getText().length() + this.add3Row3UpperField.getText().length()) + 1) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row3LowerField.getText().length() + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix3CheckBox.isSelected()) {
                            int fix = ((this.add4Row3LowerField.getText().length() + this.add4Row3UpperField.getText().length()) + 1) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row3LowerField.getText().length() + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix3CheckBox.isSelected()) {
                                int fix = ((this.add5Row3LowerField.getText().length() + this.add5Row3UpperField.getText().length()) + 1) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row3LowerField.getText().length() + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            return length;
        } else if (column == 4) {
            // Row 4's lower and upper fields under fix4CheckBox.
            int length = this.bound4Field.getText().length();
            if (this.fix4CheckBox.isSelected()) {
                int fix = ((this.confirmRow4LowerField.getText().length() + this.confirmRow4UpperField.getText().length()) + 1) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow4LowerField.getText().length() + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix4CheckBox.isSelected()) {
                    int fix = ((this.add2Row4LowerField.getText().length() + this.add2Row4UpperField.getText().length()) + 1) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row4LowerField.getText().length() + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix4CheckBox.isSelected()) {
                        int fix = ((this.add3Row4LowerField.getText().length() + this.add3Row4UpperField.getText().length()) + 1) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row4LowerField.getText().length() + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix4CheckBox.isSelected()) {
                            int fix = ((this.add4Row4LowerField.getText().length() + this.add4Row4UpperField.getText().length()) + 1) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row4LowerField.getText().length() + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix4CheckBox.isSelected()) {
                                int fix = ((this.add5Row4LowerField.getText().length() + this.add5Row4UpperField.getText().length()) + 1) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row4LowerField.getText().length() + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            return length;
        } else if (column == 5) {
            // Row 5's lower and upper fields under fix5CheckBox.
            int length = this.bound5Field.getText().length();
            if (this.fix5CheckBox.isSelected()) {
                int fix = ((this.confirmRow5LowerField.getText().length() + this.confirmRow5UpperField.getText().length()) + 1) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow5LowerField.getText().length() + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix5CheckBox.isSelected()) {
                    int fix = ((this.add2Row5LowerField.getText().length() + this.add2Row5UpperField.getText().length()) + 1) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row5LowerField.getText().length() + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix5CheckBox.isSelected()) {
                        int fix = ((this.add3Row5LowerField.getText().length() + this.add3Row5UpperField.getText().length()) + 1) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row5LowerField.getText().length() + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix5CheckBox.isSelected()) {
                            int fix = ((this.add4Row5LowerField.getText().length() + this.add4Row5UpperField.getText().length()) + 1) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row5LowerField.getText().length() + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix5CheckBox.isSelected()) {
                                int fix = ((this.add5Row5LowerField.getText().length() + this.add5Row5UpperField.getText().length()) + 1) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row5LowerField.getText().length() + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            return length;
        } else if (column != 6) {
            return 0;
        } else {
            // Column 6 uses only row 6's own fields, so it needs no following row and is handled
            // here although columnWidth skips it.
            int length = this.bound6Field.getText().length();
            if (this.fix6CheckBox.isSelected()) {
                int fix = ((this.confirmRow6LowerField.getText().length() + this.confirmRow6UpperField.getText().length()) + 1) + 0;
                if (fix > length) {
                    length = fix;
                }
            } else {
                int var = this.confirmRow6LowerField.getText().length() + 0;
                if (var > length) {
                    length = var;
                }
            }
            if (this.levelCount >= 2) {
                if (this.fix6CheckBox.isSelected()) {
                    int fix = ((this.add2Row6LowerField.getText().length() + this.add2Row6UpperField.getText().length()) + 1) + 0;
                    if (fix > length) {
                        length = fix;
                    }
                } else {
                    int var = this.add2Row6LowerField.getText().length() + 0;
                    if (var > length) {
                        length = var;
                    }
                }
                if (this.levelCount >= 3) {
                    if (this.fix6CheckBox.isSelected()) {
                        int fix = ((this.add3Row6LowerField.getText().length() + this.add3Row6UpperField.getText().length()) + 1) + 0;
                        if (fix > length) {
                            length = fix;
                        }
                    } else {
                        int var = this.add3Row6LowerField.getText().length() + 0;
                        if (var > length) {
                            length = var;
                        }
                    }
                    if (this.levelCount >= 4) {
                        if (this.fix6CheckBox.isSelected()) {
                            int fix = ((this.add4Row6LowerField.getText().length() + this.add4Row6UpperField.getText().length()) + 1) + 0;
                            if (fix > length) {
                                length = fix;
                            }
                        } else {
                            int var = this.add4Row6LowerField.getText().length() + 0;
                            if (var > length) {
                                length = var;
                            }
                        }
                        if (this.levelCount >= 5) {
                            if (this.fix6CheckBox.isSelected()) {
                                int fix = ((this.add5Row6LowerField.getText().length() + this.add5Row6UpperField.getText().length()) + 1) + 0;
                                if (fix > length) {
                                    length = fix;
                                }
                            } else {
                                int var = this.add5Row6LowerField.getText().length() + 0;
                                if (var > length) {
                                    length = var;
                                }
                            }
                        }
                    }
                }
            }
            return length;
        }
    }
}
