/*
 * RecyclerView adapter that lists exchange rates for a fixed set of currencies. updateRates
 * replaces the backing list with the filtered input and refreshes the whole list. Each row then
 * shows the currency code with its purchase and selling rates to two decimals.
 */
package com.ixrerex.app.ui.exchange.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.CurrencyItemBinding;
import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CurrencyRateAdapter extends RecyclerView.Adapter<CurrencyRateAdapter.RateViewHolder>  {

    private List<CurrencyRateUGB> rates;
    /**
     * Fixed filter used by updateRates; matching ignores case, so "usd" also passes.
     */
    private String currencies[];

    public CurrencyRateAdapter(){
        this.currencies = new String[]{"EUR", "USD"};
        this.rates = new ArrayList<>();
    }

    @Nullable
    public CurrencyRateUGB getRate(int position) {
        // Out-of-range positions yield null, which onBindViewHolder skips, leaving the row's
        // previous content in place.
        if (position >= 0 && position < rates.size()) {
            return rates.get(position);
        }
        return null;
    }

    public List<CurrencyRateUGB> getRates() {
        // Returns the adapter's own list, so changes a caller makes to it affect what is shown
        // without any notification.
        return rates;
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        CurrencyRateUGB currencyRate = getRate(position);
        if (currencyRate != null)
            holder.bind(currencyRate);
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RateViewHolder(inflater.inflate(R.layout.item_currency, parent, false));
    }

    // Keeps only the rates whose currency is in the supported list
    public void updateRates(List<CurrencyRateUGB> rates) {
        // The list is cleared first, so null input leaves it empty.
        this.rates.clear();
        if(rates != null) {
            for(CurrencyRateUGB rate : rates){
                for (String currency : currencies){
                // Input order is kept and duplicates in the input stay duplicated; each rate needs
                // non-null currency data and a non-null currency code here.
                if(rate.getCurrencyData().getCurrency().equalsIgnoreCase(currency)){
                    this.rates.add(rate);
                    }
                }
            }
        }
        // A full refresh, since the list is rebuilt as a whole.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rates == null ? 0 : rates.size();
    }


    class RateViewHolder extends RecyclerView.ViewHolder {

        CurrencyItemBinding binding;

        public RateViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void bind(CurrencyRateUGB currencyRate) {
            // Locale.ENGLISH forces a dot as the decimal separator; for example, 2.736 becomes
            // "2.74".
            String purchaseRate =  String.format(Locale.ENGLISH,"%.2f",currencyRate.getPurchaseRate());
            String sellingRate = String.format(Locale.ENGLISH,"%.2f",currencyRate.getSellingRate());
            binding.codeText.setText(currencyRate.getCurrencyData().getCurrency());
            // The purchase rate goes into nameText and the selling rate into symbolText.
            binding.nameText.setText(purchaseRate);
            binding.symbolText.setText(sellingRate);
        }
    }
}
