package com.ixrerex.app.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Wires IME actions and applies bold or underline spans to matches that ignore case and spaces.
 */
public class TextHelper {
	@FunctionalInterface
	public interface OnActionListener {
		void onAction(TextView t);
	}

	/**
	 * Sets the 'Done' IME action on the field.
	 */
	public static void setDoneAction(@Nullable final EditText editText) {
		setDoneActionListener(editText, null);
	}

	public static void setDoneActionListener(@Nullable final EditText editText, @Nullable final TextHelper.OnActionListener onActionListener) {
		if (editText != null) {
			editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
			// This replaces any editor action listener already set on the field.
			editText.setOnEditorActionListener((v, actionId, event) -> {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (onActionListener != null) {
						onActionListener.onAction(v);
					}
				}
				// Returning false does not consume the action, so the keyboard's default handling
				// for it still runs.
				return false;
			});
		}
	}

	/**
	 * Sets the 'Next' IME action on the field.
	 */
	public static void setNextAction(@Nullable final EditText editText) {
		setNextActionListener(editText, null);
	}

	public static void setNextActionListener(@Nullable final EditText editText, @Nullable final TextHelper.OnActionListener onActionListener) {
		if (editText != null) {
			editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			editText.setOnEditorActionListener((v, actionId, event) -> {
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					if (onActionListener != null) {
						onActionListener.onAction(v);
					}
				}
				return false;
			});
		}
	}


	public static void setSendActionListener(@Nullable final EditText editText, @Nullable final TextHelper.OnActionListener onActionListener) {
		if (editText != null) {
			editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
			editText.setOnEditorActionListener((v, actionId, event) -> {
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					if (onActionListener != null) {
						onActionListener.onAction(v);
					}
				}
				return false;
			});
		}
	}


	/**
	 * Adjusts the end index of a substring for spaces inside it in the original string.
	 *
	 * @param startIndex   The start index of the substring.
	 * @param originalText The original string.
	 * @param endIndex     The end index of the substring.
	 * @return The adjusted end index of the substring.
	 */
	private static int adjustEndForSpaces(int startIndex, String originalText, int endIndex) {
		// Walks the spaces from startIndex onward. Each space strictly after the current position
		// and before endIndex moves endIndex one further, so the range covers as many non-space
		// characters as the match. For "ab cd" with start 0 and end 4, the space at 2 gives end 5.
		// The loop stops when indexOf returns -1.
		int currentPosition = startIndex;
		while (currentPosition < endIndex && currentPosition >= 0) {
			int spaceIndex = originalText.indexOf(" ", currentPosition);
			if (spaceIndex > currentPosition && spaceIndex < endIndex) {
				endIndex++;
			}
			if (spaceIndex == currentPosition) {
				currentPosition++;
			} else {
				currentPosition = spaceIndex;
			}
		}
		return endIndex;
	}

	/**
	 * Adjusts the start index of a substring for preceding spaces in the original string.
	 *
	 * @param indexInSubstring The index of the substring within the text with spaces removed.
	 * @param originalText     The original string.
	 * @return The adjusted start index of the substring.
	 */
	private static int adjustStartForSpaces(int indexInSubstring, String originalText) {
		// Maps an index in the space-free text back to the original text. Each space at or before
		// the index moves it one further. For "a b cd", index 2 (the "c" of "abcd") becomes 4.
		int currentIndex = 0;
		while (currentIndex <= indexInSubstring && currentIndex >= 0) {
			int spaceIndex = originalText.indexOf(" ", currentIndex);
			if (spaceIndex > currentIndex && spaceIndex <= indexInSubstring) {
				indexInSubstring++;
			}
			if (spaceIndex == currentIndex) {
				currentIndex++;
			} else {
				currentIndex = spaceIndex;
			}
		}
		return indexInSubstring;
	}

	/**
	 * Sets the bold span in the SpannableString for the given substring, adjusting for spaces.
	 *
	 * @param spannableString The SpannableString to modify.
	 * @param originalText    The original string.
	 * @param substring       The substring to make bold.
	 */
	private static void applyBoldSpan(Spannable spannableString, String originalText, String substring) {
		// Only the first occurrence of each substring gets a span. The substring must be non-null.
		String trimmedText = originalText.replaceAll(" ", "").toLowerCase();
		String trimmedSubstring = substring.replaceAll(" ", "").toLowerCase();
		if (trimmedText.contains(trimmedSubstring)) {
			int startIndex = adjustStartForSpaces(trimmedText.indexOf(trimmedSubstring), originalText);
			int endIndex = adjustEndForSpaces(startIndex, originalText, startIndex + trimmedSubstring.length());
			// Text inserted at the start of the range takes the style; text inserted at its end
			// does not.
			spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Makes the matched substrings in the SpannableString bold.
	 *
	 * @param spannableString The SpannableString to modify.
	 * @param substrings      The substrings to make bold.
	 * @return The modified SpannableString.
	 */
	public static SpannableString boldMatches(SpannableString spannableString, String... substrings) {
		if (substrings != null && substrings.length != 0) {
			for (String substring : substrings) {
				// Spans do not change the characters, so indices computed from toString stay valid
				// across iterations.
				applyBoldSpan(spannableString, spannableString.toString(), substring);
			}
		}
		return spannableString;
	}

	/**
	 * Makes the matched substrings in the TextView bold.
	 *
	 * @param textView   The TextView to modify.
	 * @param substrings The substrings to make bold.
	 */
	public static void boldMatchesIn(TextView textView, String... substrings) {
		if (substrings != null && substrings.length != 0) {
			String originalText = textView.getText().toString();
			// The Spannable is built from the plain string, so spans already on the TextView text
			// are dropped. textView must be non-null. setText runs only when at least one
			// substring is given.
			Spannable spannableString = Spannable.Factory.getInstance().newSpannable(originalText);
			for (String substring : substrings) {
				applyBoldSpan(spannableString, originalText, substring);
			}
			textView.setText(spannableString);
		}
	}

	/**
	 * Makes the matched substrings in the SpannableString underlined.
	 *
	 * @param spannableString The SpannableString to modify.
	 * @param substrings      The substrings to make underlined.
	 * @return The modified SpannableString.
	 */
	public static SpannableString underlineMatches(SpannableString spannableString, String... substrings) {
		if (substrings != null && substrings.length != 0) {
			for (String substring : substrings) {
				applyUnderlineSpan(spannableString, spannableString.toString(), substring);
			}
		}
		return spannableString;
	}

	/**
	 * Makes the matched substrings in the TextView underlined.
	 *
	 * @param textView   The TextView to modify.
	 * @param substrings The substrings to make underlined.
	 */
	public static void underlineMatchesIn(TextView textView, String... substrings) {
		if (substrings != null && substrings.length != 0) {
			String originalText = textView.getText().toString();
			Spannable spannableString = Spannable.Factory.getInstance().newSpannable(originalText);
			for (String substring : substrings) {
				applyUnderlineSpan(spannableString, originalText, substring);
			}
			textView.setText(spannableString);
		}
	}

	/**
	 * Sets the underline span in the SpannableString for the given substring, adjusting for spaces.
	 *
	 * @param spannableString The SpannableString to modify.
	 * @param originalText    The original string.
	 * @param substring       The substring to make underlined.
	 */
	private static void applyUnderlineSpan(Spannable spannableString, String originalText, String substring) {
		String trimmedText = originalText.replaceAll(" ", "").toLowerCase();
		String trimmedSubstring = substring.replaceAll(" ", "").toLowerCase();
		if (trimmedText.contains(trimmedSubstring)) {
			int startIndex = adjustStartForSpaces(trimmedText.indexOf(trimmedSubstring), originalText);
			int endIndex = adjustEndForSpaces(startIndex, originalText, startIndex + trimmedSubstring.length());
			spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Upper-cases the first character that is not a space, dot or digit.
	 */
	public static String capitalizeFirst(String string) {
		if (string == null) {
			return null;
		}

		// Only the first character that is not a space, dot or digit changes. For example, "12abc"
		// becomes "12Abc". A string made only of those characters comes back unchanged.
		char[] c = string.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// skip past leading spaces
			if (c[i] == ' ') {
				continue;
			}

			// skip past leading dots (like in '.100')
			if (c[i] == '.') {
				continue;
			}
			// skip past leading digit (like in '777')
			if (Character.isDigit(c[i])) {
				continue;
			}

			c[i] = Character.toUpperCase(c[i]);
			break;
		}

		return new String(c);
	}
}
