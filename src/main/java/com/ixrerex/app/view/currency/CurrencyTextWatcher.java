package com.ixrerex.app.view.currency;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reformats the field as currency after each edit and stores the parsed number as the raw value.
 */
public class CurrencyTextWatcher implements TextWatcher
{

    /**
     * The setText calls below fire this watcher again. This flag makes that nested call do nothing
     * but reset the flag.
     */
    private boolean ignoreChange;
    private CurrencyEditText editText;
    private String previousText;

    CurrencyTextWatcher(CurrencyEditText currencyEditText)
    {
        this.editText = currencyEditText;
        previousText = "";
        ignoreChange = false;
    }

    //Index of the last digit, used to place the cursor right after it.
    private int findLastDigitIndex(String text)
    {
        int index = 0;
        for(int i = 0; i< text.length(); ++i)
        {
            if(Character.isDigit(text.charAt(i)))
            {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s)
    {
        if(!ignoreChange)
        {
            ignoreChange = true;
            String text = s.toString();

            // Clearing the field resets the raw value to 0 and the stored previous text.
            if(text.length() < 1)
            {
                previousText = "";
                editText.setRawValue(0L);
                editText.setText("");
                return;
            }

            // Keeps only the characters in the class, so "1,234.50" becomes "123450" with the
            // decimal digits included.
            text = text.replaceAll(editText.areNegativeValuesAllowed() ? "[^0-9/-]" : "[^0-9]", "");

            // Format the digits; keep the previous text if they are not valid.
            try
            {
                // Skips an empty string or a lone "-" so neither reaches Long.valueOf. The raw value
                // then keeps its last value, as it does for a "-" after digits or too many digits.
                if(!text.equals("") && ! text.equals("-"))
                {
                    editText.setRawValue(Long.valueOf(text));
                }

                text = CurrencyFormatter.formatCurrency(text, editText.getLocale(), editText.getDefaultLocale(), editText.getDecimalDigits());
            }
            catch (IllegalArgumentException ignore) { text = previousText; }

            editText.setText(text);
            previousText = text;

            String modifiedText = editText.getText().toString();

            // Puts the cursor right after the last digit, e.g. index 5 in "1,234". With no digits
            // the index is 0, so the cursor goes to 1 if the text is long enough.
            int selectionIndex = findLastDigitIndex(modifiedText) + 1;
            if(modifiedText.length() >= selectionIndex)
            {
                editText.setSelection(selectionIndex);
            }
        }
        else
        {
            ignoreChange = false;
        }
    }
}
