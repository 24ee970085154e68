/*
 * Backs a RecyclerView of card statement entries: a header row at position 0, statement rows after
 * it, then either a footer row with a payment button or a single empty-state row. getItemCount and
 * getItemViewType together decide that layout from the items list and the loading flag.
 * onCreateViewHolder maps each view type to a layout and holder, and onBindViewHolder fills
 * statement rows and the empty message. setItems only swaps the list reference, so callers must
 * notify the adapter afterwards.
 */
package com.ixrerex.app.ui.main.statement;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.statement.StatementResponse;
import com.ixrerex.app.binding.StatementItemBinding;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.MccIconMapper;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_PROGRESS = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_HEADER = 4;

    /**
     * Click handler handed to every footer holder for its payment button.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * When this is false and the list has rows, getItemCount drops to header plus footer, so
     * statement rows appear only while it is true.
     */
    private boolean loading = false;
    private boolean searchActive = false;

    private boolean footerVisible = false;
    /**
     * Held by reference, and null until setItems runs; isNull and hasNoContent account for that.
     */
    private List<StatementItemKontainer> items;

    public StatementAdapter(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Dereferences items, so callers must rule out null first, as hasNoContent does.
     */
    private boolean isEmpty() {
        return items.size() == 0;
    }

    private boolean isNull() {
        return items == null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                // Position 0 is the header, so adapter position p maps to list index p - 1; for
                // example, position 1 shows the first entry. The credit flag is passed as true on
                // every row.
                StatementItemKontainer entry = getItem(position - 1);
                ((StatementViewHolder) holder).bind(entry.getStatement(), true);
                break;
            case TYPE_EMPTY:
                // Empty rows are rebound each time, so the message follows the current search
                // state.
                StatementAdapter.EmptyViewHolder emptyViewHolder = (StatementAdapter.EmptyViewHolder) holder;
                emptyViewHolder.bind();
                break;

            // Progress, footer and header rows carry no per-position data; the footer's button
            // listener is attached once, when the holder is created.
            case TYPE_PROGRESS:

                break;
            case TYPE_FOOTER:

                break;
            case TYPE_HEADER:

                break;
        }
    }

    private StatementItemKontainer getItem(int position) {
        // Returns null rather than throwing for a null list or an index outside 0 to size - 1.
        return items != null && position < items.size() && position >= 0 ? items.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        switch (viewType) {
            case TYPE_ITEM:
                return new StatementViewHolder(inflate2(parent.getContext(), parent, R.layout.item_statement));

            case TYPE_PROGRESS:
                return new ProgressViewHolder(inflate2(context, parent, R.layout.item_progress));

            case TYPE_EMPTY:
                return new EmptyViewHolder(inflate2(context, parent, R.layout.item_empty_statement));

            case TYPE_FOOTER:
                View footerView = inflate2(parent.getContext(), parent, R.layout.statement_item_footer);
                return new StatementAdapter.FooterViewHolder(footerView, mOnClickListener);

            case TYPE_HEADER:
                // The header reuses the plain ProgressViewHolder, which only wraps the inflated
                // view.
                return new StatementAdapter.ProgressViewHolder(inflate2(parent.getContext(), parent, R.layout.item_header));

            // Any other view type yields null; getItemViewType returns only the five codes above.
            default:
                return null;
        }
    }

    private View inflate2(Context context, ViewGroup parent, int id) {
        // attachToRoot is false so that the RecyclerView adds the row to the parent itself.
        return LayoutInflater.from(context).inflate(id, parent, false);
    }

    public boolean hasNoContent() {
        // Order matters: isNull short-circuits before isEmpty would dereference a null list.
        return isNull() || isEmpty();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Does not notify; StatementView follows this call with notifyDataSetChanged or
     * notifyItemRangeInserted.
     */
    public void setItems(List<StatementItemKontainer> items) {
        this.items = items;
    }

    public void setFooterVisible(boolean visible) {
        // Rebinds everything only when the value actually changes, so repeated calls with the same
        // value trigger no refresh.
        if (footerVisible != visible) {
            footerVisible = visible;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // There are three cases. Rows present and not loading give 2 (header, footer). A null or
        // empty list gives 2 (header, empty row). Rows present while loading give size + 2; for
        // example, 3 items while loading give 5: header at 0, items at 1 to 3, footer at 4.
        if (items != null && items.size() != 0 && !loading)
            return 2;
        if (hasNoContent())
            return 2;
        int count = items != null ? items.size() : 0;
        // Here items is non-null and non-empty, so this adds the header slot and the next line
        // adds the footer slot.
        if (!isEmpty())
            count += 1;
        count += 1;
        return count;
    }

    // Position 0 is the header; the last position is the footer.
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        // Checked before the footer test, so an empty list shows the empty row at position 1
        // rather than a footer.
        if (hasNoContent())
            return TYPE_EMPTY;
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    /**
     * Fills one statement row through data binding; bind sets the icon, title, reference, date and
     * amount in a fixed order.
     */
    static class StatementViewHolder extends RecyclerView.ViewHolder {

        StatementItemBinding binding;

        public StatementViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Bolds the whole current text of dateText, so it must run after applyAmount has written
         * the amount into that view.
         */
        private void applyBoldTotal() {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(this.binding.dateText.getText().toString());
            spanBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, this.binding.dateText.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.dateText.setText(spanBuilder);
        }

        private void applyAmount(StatementResponse statement) {
            // A null amount hides the view but leaves its previous text in place.
            if (statement.getAmount() == null) {
                binding.dateText.setVisibility(View.GONE);
            } else {
                binding.dateText.setVisibility(View.VISIBLE);
                // A positive amount gets an explicit plus sign and the green colour. Zero and
                // negative amounts use the black colour and rely on the number's own string form
                // for any minus sign. CurrencyFormatter turns the currency code into a symbol.
                if (statement.getAmount() > 0) {
                    binding.dateText.setText("+" + statement.getAmount() + " " + CurrencyFormatter.symbolForAlpha(statement.getCurrency()));
                    binding.dateText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.example_4_green));
                } else {
                    binding.dateText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.statement_black));
                    binding.dateText.setText(statement.getAmount() + " " + CurrencyFormatter.symbolForAlpha(statement.getCurrency()));
                }
            }
        }

        private void applyTitle(StatementResponse statement) {
            // A non-empty description wins. Otherwise one of three fixed labels is chosen by the
            // amount: positive, negative, or null and zero.
            if (statement.getDescription() != null && statement.getDescription().length() > 0) {
                binding.amountText.setText(statement.getDescription());
            } else {
                if (statement.getAmount() != null && statement.getAmount() > 0) {
                    binding.amountText.setText("Зарахування");
                } else if (statement.getAmount() != null && statement.getAmount() < 0) {
                    binding.amountText.setText("Списання");
                } else {
                    binding.amountText.setText("Транзакція");
                }
            }
        }

        void bind(StatementResponse statement, boolean isCredit) {

            // Since the adapter passes true for every row, the icon view is shown on every row.
            binding.iconView.setVisibility(isCredit ? View.VISIBLE : View.GONE);

            // The status image is set only when getMcc is non-null; otherwise the image view is
            // left as it was.
            if (statement.getMcc() != null)
                binding.statusIcon.setImageResource(MccIconMapper.getIconForMcc(statement.getMccCode()));

            // applyTitle below sets the same view again, so its result is what remains.
            if (statement.getDescription() != null)
                binding.amountText.setText(statement.getDescription());
            applyTitle(statement);

            binding.referenceText.setText(statement.getReference());
            // The pattern puts the date and the time on two lines.
            binding.titleText.setText(DateUtils.formatDate(new java.util.Date(statement.getDate()), "d MMM yyyy\n HH:mm"));
            applyAmount(statement);
            applyBoldTotal();

        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        Button paymentButton;

        FooterViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            paymentButton = itemView.findViewById(R.id.get_payment_statement_bt);
            // The adapter's single listener instance is attached to every footer it creates.
            paymentButton.setOnClickListener(listener);

        }

        public void bind() {

        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Not static, so bind can read the adapter's searchActive flag.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView emptyTitle;

        EmptyViewHolder(View itemView) {
            super(itemView);
            emptyTitle = itemView.findViewById(R.id.empty_title);
        }

        public void bind() {
            // The strings are read through the application singleton; searchActive selects the
            // no-results text instead of the plain empty text.
            String title = searchActive ? UApp.getInstance().getString(R.string.statement_search_no_results) : UApp.getInstance().getString(R.string.statement_empty);
            emptyTitle.setText(title);
        }
    }
}
