package org.seltetia.moneytextview;

/**
 * Resource ids of the library.
 */
public final class R2 {

  /**
   * Holds only static constants, so the private constructor keeps it from being instantiated, and
   * each nested class does the same. Every int here is a compile-time constant that javac copies
   * into the classes using it. After a value changes, those classes must be recompiled or they
   * keep the old number. Being constants, they can also serve as switch case labels and annotation
   * arguments.
   */
  private R2() { }

  /**
   * Retrieve styleable
   */
  public static final class styleable {

    /**
     * Each MoneyTextView_* index below is the position of its attribute in the MoneyTextView
     * array, and a TypedArray obtained with this array is read at those positions. Adding,
     * removing or reordering an entry means renumbering every index after it. Otherwise a read
     * returns another attribute's value. The entries are in ascending id order, as generated
     * styleable arrays are.
     */
    private styleable() { }

    /**
     * Retrieve MoneyTextView
     */
    public static final int[] MoneyTextView = {
        attr.amount,
        attr.baseTextColor,
        attr.baseTextSize,
        attr.decimalDigitsTextSize,
        attr.decimalGravity,
        attr.decimalMargin,
        attr.decimalSeparator,
        attr.decimalTextColor,
        attr.decimalUnderline,
        attr.fontPath,
        attr.format,
        attr.gravity,
        attr.includeDecimalSeparator,
        attr.symbol,
        attr.symbolGravity,
        attr.symbolMargin,
        attr.symbolTextColor,
        attr.symbolTextSize
    };

    /**
     * Retrieve index for MoneyTextView_amount
     */
    public static final int MoneyTextView_amount = 0;

    /**
     * Retrieve index for MoneyTextView_baseTextColor
     */
    public static final int MoneyTextView_baseTextColor = 1;

    /**
     * Retrieve index for MoneyTextView_baseTextSize
     */
    public static final int MoneyTextView_baseTextSize = 2;

    /**
     * Retrieve index for MoneyTextView_decimalDigitsTextSize
     */
    public static final int MoneyTextView_decimalDigitsTextSize = 3;

    /**
     * Retrieve index for MoneyTextView_decimalGravity
     */
    public static final int MoneyTextView_decimalGravity = 4;

    /**
     * Retrieve index for MoneyTextView_decimalMargin
     */
    public static final int MoneyTextView_decimalMargin = 5;

    /**
     * Retrieve index for MoneyTextView_decimalSeparator
     */
    public static final int MoneyTextView_decimalSeparator = 6;

    /**
     * Retrieve index for MoneyTextView_decimalTextColor
     */
    public static final int MoneyTextView_decimalTextColor = 7;

    /**
     * Retrieve index for MoneyTextView_decimalUnderline
     */
    public static final int MoneyTextView_decimalUnderline = 8;

    /**
     * Retrieve index for MoneyTextView_fontPath
     */
    public static final int MoneyTextView_fontPath = 9;

    /**
     * Retrieve index for MoneyTextView_format
     */
    public static final int MoneyTextView_format = 10;

    /**
     * Retrieve index for MoneyTextView_gravity
     */
    public static final int MoneyTextView_gravity = 11;

    /**
     * Retrieve index for MoneyTextView_includeDecimalSeparator
     */
    public static final int MoneyTextView_includeDecimalSeparator = 12;

    /**
     * Retrieve index for MoneyTextView_symbol
     */
    public static final int MoneyTextView_symbol = 13;

    /**
     * Retrieve index for MoneyTextView_symbolGravity
     */
    public static final int MoneyTextView_symbolGravity = 14;

    /**
     * Retrieve index for MoneyTextView_symbolMargin
     */
    public static final int MoneyTextView_symbolMargin = 15;

    /**
     * Retrieve index for MoneyTextView_symbolTextColor
     */
    public static final int MoneyTextView_symbolTextColor = 16;

    /**
     * Retrieve index for MoneyTextView_symbolTextSize
     */
    public static final int MoneyTextView_symbolTextSize = 17;

  }

  /**
   * Retrieve string
   */
  public static final class string {

    /**
     * These are resource ids for the default separator and format strings, not the strings
     * themselves. The text comes from resolving them through Resources.
     */
    private string() { }

    /**
     * Retrieve default_decimal_separator
     */
    public static final int default_decimal_separator = 2131886394;

    /**
     * Retrieve default_format
     */
    public static final int default_format = 2131886395;

  }

  /**
   * Retrieve attr
   */
  public static final class attr {

    /**
     * These ids fill the styleable array above. Changing one can break the ascending order that
     * array keeps, so the array and its indexes have to be checked together with any edit here.
     */
    private attr() { }

    /**
     * Retrieve amount
     */
    public static final int amount = 2130968626;

    /**
     * Retrieve baseTextColor
     */
    public static final int baseTextColor = 2130968663;

    /**
     * Retrieve baseTextSize
     */
    public static final int baseTextSize = 2130968664;

    /**
     * Retrieve decimalDigitsTextSize
     */
    public static final int decimalDigitsTextSize = 2130968928;

    /**
     * Retrieve decimalGravity
     */
    public static final int decimalGravity = 2130968929;

    /**
     * Retrieve decimalMargin
     */
    public static final int decimalMargin = 2130968930;

    /**
     * Retrieve decimalSeparator
     */
    public static final int decimalSeparator = 2130968931;

    /**
     * Retrieve decimalTextColor
     */
    public static final int decimalTextColor = 2130968932;

    /**
     * Retrieve decimalUnderline
     */
    public static final int decimalUnderline = 2130968933;

    /**
     * Retrieve fontPath
     */
    public static final int fontPath = 2130969040;

    /**
     * Retrieve format
     */
    public static final int format = 2130969051;

    /**
     * Retrieve gravity
     */
    public static final int gravity = 2130969057;

    /**
     * Retrieve includeDecimalSeparator
     */
    public static final int includeDecimalSeparator = 2130969093;

    /**
     * Retrieve symbol
     */
    public static final int symbol = 2130969537;

    /**
     * Retrieve symbolGravity
     */
    public static final int symbolGravity = 2130969538;

    /**
     * Retrieve symbolMargin
     */
    public static final int symbolMargin = 2130969539;

    /**
     * Retrieve symbolTextColor
     */
    public static final int symbolTextColor = 2130969540;

    /**
     * Retrieve symbolTextSize
     */
    public static final int symbolTextSize = 2130969541;

  }

  /**
   * Retrieve style
   */
  public static final class style {

    /**
     * Style resource ids, usable wherever a style resource id is expected. Like every value in
     * this file, each one only has meaning against the resource table it was generated with.
     */
    private style() { }

    /**
     * Retrieve MoneyTextViewDefaultStyle
     */
    public static final int MoneyTextViewDefaultStyle = 2131951874;

    /**
     * Retrieve MoneyTextViewStyleA
     */
    public static final int MoneyTextViewStyleA = 2131951875;

    /**
     * Retrieve MoneyTextViewStyleB
     */
    public static final int MoneyTextViewStyleB = 2131951876;

    /**
     * Retrieve MoneyTextViewStyleC
     */
    public static final int MoneyTextViewStyleC = 2131951877;

    /**
     * Retrieve MoneyTextViewStyleD
     */
    public static final int MoneyTextViewStyleD = 2131951878;

    /**
     * Retrieve MoneyTextViewStyleE
     */
    public static final int MoneyTextViewStyleE = 2131951879;

    /**
     * Retrieve MoneyTextViewStyleF
     */
    public static final int MoneyTextViewStyleF = 2131951880;

    /**
     * Retrieve MoneyTextViewStyleG
     */
    public static final int MoneyTextViewStyleG = 2131951881;

    /**
     * Retrieve MoneyTextViewStyleH
     */
    public static final int MoneyTextViewStyleH = 2131951882;

    /**
     * Retrieve MoneyTextViewStyleI
     */
    public static final int MoneyTextViewStyleI = 2131951883;

    /**
     * Retrieve MoneyTextViewStyleJ
     */
    public static final int MoneyTextViewStyleJ = 2131951884;

    /**
     * Retrieve MoneyTextViewStyleK
     */
    public static final int MoneyTextViewStyleK = 2131951885;

    /**
     * Retrieve MoneyTextViewStyleL
     */
    public static final int MoneyTextViewStyleL = 2131951886;

    /**
     * Retrieve MoneyTextViewStyleM
     */
    public static final int MoneyTextViewStyleM = 2131951887;

    /**
     * Retrieve MoneyTextViewStyleN
     */
    public static final int MoneyTextViewStyleN = 2131951888;

  }

  /**
   * Retrieve id
   */
  public static final class id {

    /**
     * Id resources. As with the other groups, these are plain ints that must match the compiled
     * resources of the app using them.
     */
    private id() { }

    /**
     * Retrieve bottom
     */
    public static final int bottom = 2131362031;

    /**
     * Retrieve center
     */
    public static final int center = 2131362136;

    /**
     * Retrieve centerHorizontal
     */
    public static final int centerHorizontal = 2131362137;

    /**
     * Retrieve centerVertical
     */
    public static final int centerVertical = 2131362138;

    /**
     * Retrieve end
     */
    public static final int end = 2131362552;

    /**
     * Retrieve left
     */
    public static final int left = 2131362870;

    /**
     * Retrieve right
     */
    public static final int right = 2131363308;

    /**
     * Retrieve start
     */
    public static final int start = 2131363437;

    /**
     * Retrieve top
     */
    public static final int top = 2131363638;

  }
}
