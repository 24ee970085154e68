/*
 * Feeds a RecyclerView with notifications grouped by day under sticky headers. setNotifications
 * drops entries whose timestamp is not a number above a threshold, sorts the rest newest first and
 * notifies the view. The row and header binders then read that shared list by position. Time
 * values come from the dateTime string when it parses, otherwise from the timestamp in seconds,
 * and the header id, the day key and the header text are all built from them. Binding a row near
 * the end asks the load-more listener for another page, at most once per 300 ms.
 */
package com.ixrerex.app.ui.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemNotificationBinding;
import com.ixrerex.app.binding.NotificationHeaderBinding;
import com.ixrerex.app.model.NotificationModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
	/**
	 * Holds the filtered, sorted list that every position-based method reads. It starts empty, and
	 * setNotifications replaces it.
	 */
	private List<NotificationModel> notifications = new ArrayList<>();
	private OnNotificationClickListener clickListener;
	private OnLoadMoreListener loadMoreListener;
	/**
	 * Wall-clock milliseconds of the last load-more call. It starts at 0, so the first trigger
	 * always passes the 300 ms gap.
	 */
	private Long lastLoadTime = 0L;

	/**
	 * Prefers the parsed dateTime. If that is missing or unparsable it uses the timestamp as
	 * seconds, and with neither it uses the current time, so the result is never empty.
	 */
	private long getModelTimeMillis(NotificationModel model) {
		if (!TextUtils.isEmpty(model.getDateTime()) && parseDateTime(model.getDateTime()) != null)
			return parseDateTime(model.getDateTime()).getTimeInMillis();
		else {
			if (!TextUtils.isEmpty(model.getTimestamp())) {
				Calendar c = Calendar.getInstance();
				// Timestamps are in seconds, so for example "20000000" becomes 20 000 000 000 ms.
				c.setTimeInMillis(Long.valueOf(model.getTimestamp()) * 1000);
				return c.getTimeInMillis();
			} else
				return Calendar.getInstance().getTimeInMillis();
		}
	}

	/**
	 * Parses with a fresh SimpleDateFormat on each call. On any failure it logs the stack trace
	 * and returns null, which every caller checks before using the result.
	 */
	private Calendar parseDateTime(String dateTimeString) {
		try {
			DateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.forLanguageTag("UKR"));
			Calendar result = Calendar.getInstance(Locale.forLanguageTag("UKR"));
			result.setTime(format.parse(dateTimeString));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds the day string used by isSameDay to compare neighbouring rows. It returns "" when
	 * neither a parsable dateTime nor a timestamp is present, so two such rows count as the same
	 * day.
	 */
	private String formatDateKey(NotificationModel model) {
		if (model.getDateTime() != null && !TextUtils.isEmpty(model.getDateTime()) &&
				parseDateTime(model.getDateTime()) != null) {
			@SuppressWarnings("ConstantConditions") Calendar c = parseDateTime(model.getDateTime());
			return new SimpleDateFormat("dd MMMM, yyyy", Locale.forLanguageTag("UKR")).format(c.getTime());
		} else if (model.getTimestamp() != null) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(Long.valueOf(model.getTimestamp()) * 1000);
			return new SimpleDateFormat("dd MMMM, yyyy", Locale.forLanguageTag("UKR")).format(c.getTime());
		} else
			return "";
	}

	/**
	 * Gives the text shown in a sticky header, in the same "dd MMMM, yyyy" form as the day key.
	 */
	private String formatHeaderDate(NotificationModel model) {
		if (model.getDateTime() != null && !TextUtils.isEmpty(model.getDateTime()) &&
				parseDateTime(model.getDateTime()) != null) {
			@SuppressWarnings("ConstantConditions") Calendar c = parseDateTime(model.getDateTime());
			return new SimpleDateFormat("dd MMMM, yyyy", Locale.forLanguageTag("UKR")).format(c.getTime());
		} else if (model.getTimestamp() != null) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(Long.valueOf(model.getTimestamp()) * 1000);
			return new SimpleDateFormat("dd MMMM, yyyy", Locale.forLanguageTag("UKR")).format(c.getTime());
		} else
			return "";
	}

	/**
	 * A null timestamp fails the check. A non-numeric one throws inside Long.valueOf and is
	 * caught, so that entry is skipped and the loop continues. Every kept entry therefore has a
	 * numeric timestamp, which the unguarded Long.valueOf calls elsewhere rely on.
	 */
	private List<NotificationModel> filterValid(List<NotificationModel> input) {
		List<NotificationModel> result = new ArrayList<>();
		for (NotificationModel model : input) {
			//noinspection ConstantConditions
			try {
				//timestamp должен быть числом больше порога, иначе запись отбрасывается
				if (model.getTimestamp() != null && Long.valueOf(model.getTimestamp()) > 12445678L)
					result.add(model);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public long getHeaderId(int position) {
		// The header id is the count of whole local days since the epoch (the day the header
		// shows), so consecutive rows with equal ids share one header. For example, 90 000 000 ms
		// in UTC gives day 1.
		long millis = getModelTimeMillis(notifications.get(position));
		return TimeUnit.MILLISECONDS.toDays(millis + TimeZone.getDefault().getOffset(millis));
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
		// Header views are inflated without attaching, and the sticky-header library places them
		// itself.
		return new HeaderViewHolder(inflate(viewGroup.getContext(), viewGroup, R.layout.item_notification_header));
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
		((HeaderViewHolder) viewholder).bindHeader(formatHeaderDate(notifications.get(position)));
	}

	private View inflate(Context context, ViewGroup parent, int resource) {
		return LayoutInflater.from(context).inflate(resource, parent, false);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ItemViewHolder(inflate(parent.getContext(), parent, R.layout.item_notification));
	}

	/**
	 * Rows count as the same day when their formatted day strings are equal, not when their header
	 * ids match.
	 */
	private boolean isSameDay(NotificationModel o1, NotificationModel o2) {
		return formatDateKey(o1).equals(formatDateKey(o2));
	}

	/**
	 * Функция сравнения объектов для сортировки по убыванию.
	 * Сравнивает по дате, если она задана и разбирается у обоих объектов, иначе по timestamp.
	 * Объекты без даты и timestamp идут в конец.
	 */
	private int compareByDate(NotificationModel o1, NotificationModel o2) {

		// Entries with neither a date nor a timestamp sort after all others; the o1 check wins
		// when both lack them.
		if (o1.getDateTime() == null && o1.getTimestamp() == null) {
			return 1;
		} else if (o2.getDateTime() == null && o2.getTimestamp() == null)
			return -1;

		// Parsed dates are used only when both sides parse. Otherwise both sides fall back to
		// timestamps, so milliseconds are never compared with seconds.
		boolean property1 = o1.getDateTime() != null && !TextUtils.isEmpty(o1.getDateTime()) &&
				o2.getDateTime() != null && !TextUtils.isEmpty(o2.getDateTime()) &&
				parseDateTime(o1.getDateTime()) != null && parseDateTime(o2.getDateTime()) != null;

		Long r1 = property1 ? parseDateTime(o1.getDateTime()).getTimeInMillis() : parseLongOrZero(o1.getTimestamp());
		Long r2 = property1 ? parseDateTime(o2.getDateTime()).getTimeInMillis() : parseLongOrZero(o2.getTimestamp());

		int result = r1.compareTo(r2);
		// Negating gives newest first: r1 = 100 and r2 = 200 give compareTo -1, which becomes 1,
		// so o1 sorts after o2.
		result = result * -1;
		return result;
	}

	/**
	 * A null or non-numeric value yields 0, so such an entry sorts as the oldest among timestamp
	 * comparisons.
	 */
	private Long parseLongOrZero(String value) {
		Long longValue = 0L;
		try {
			longValue = Long.valueOf(value);
		} catch (Exception e) {
		}
		return longValue;
	}

	/**
	 * Asks for the next page when the row five from the end is bound and the list has more than
	 * five rows. For 20 rows this is position 15. Calls less than 300 ms apart are skipped.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		//noinspection ConstantConditions
		if (loadMoreListener != null && (position == notifications.size() ||
				getItemCount() > 5 && position == getItemCount() - 5) &&
				Calendar.getInstance().getTimeInMillis() - lastLoadTime > 300) {
			// The time is recorded before the callback, so binds that happen while the load runs
			// do not fire it again.
			lastLoadTime = Calendar.getInstance().getTimeInMillis();
			loadMoreListener.onLoadMore();
		}

		NotificationModel model = getNotification(position);
		// A date is shown on the first row and wherever the day key differs from the row above.
		// Because the list is sorted newest first, this marks each day boundary.
		boolean showDate = model.getTimestamp() != null &&
				(position == 0 || !isSameDay(model, notifications.get(position - 1)));
		((ItemViewHolder) holder).bind(model, showDate);
	}

	/**
	 * Returns null for any position outside the list instead of throwing.
	 */
	public NotificationModel getNotification(int position) {
		return notifications != null && position < notifications.size() && position >= 0 ? notifications.get(position) : null;
	}

	/**
	 * Takes the smallest timestamp in raw seconds and skips values that do not parse. It returns
	 * null when nothing parsed, including for an empty list.
	 */
	public Long findEarliestTimestamp() {
		long earliestTimestamp = Long.MAX_VALUE;
		for (NotificationModel model : notifications) {
			try {
				if (Long.valueOf(model.getTimestamp()) < earliestTimestamp)
					earliestTimestamp = Long.valueOf(model.getTimestamp());
			} catch (Exception e) {
			}
		}

		return earliestTimestamp == Long.MAX_VALUE ? null : earliestTimestamp;
	}

	/**
	 * The list is replaced only when a non-null input yields a different number of valid entries
	 * than are currently shown. An input of equal filtered size leaves the display as it is.
	 */
	public void setNotifications(List<NotificationModel> list) {
		int size = notifications.size();
		if (list != null && filterValid(list).size() != size) {
			notifications.clear();
			notifications = filterValid(list);
			// Sorting happens after filtering, so the comparator only sees entries with numeric
			// timestamps.
			Collections.sort(notifications, (o1, o2) -> compareByDate(o1, o2));

			//уведомляем о добавленных, удалённых и изменившихся элементах
			if (list != null) {
				// Growth from 10 to 14 rows inserts positions 10 to 13. Shrinking from 10 to 7
				// removes 3 rows starting at position 7.
				if (size < notifications.size())
					for (int i = size; i < notifications.size(); i++)
						notifyItemInserted(i);
				else
					notifyItemRangeRemoved(notifications.size(), size - notifications.size());

				// Every remaining row is marked changed with a FALSE payload, because sorting may
				// have moved content to positions that were already bound.
				for (int i = 0; i < notifications.size(); i++)
					notifyItemChanged(i, Boolean.FALSE);
			}
		}
	}

	public void setClickListener(OnNotificationClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		return notifications == null ? 0 : notifications.size();
	}

	public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	@FunctionalInterface
	public interface OnNotificationClickListener {
		void onNotificationClick(NotificationModel notification);
	}

	@FunctionalInterface
	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	/**
	 * Binds the header layout once and reuses the binding for each header date.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder {
		NotificationHeaderBinding binding;

		public HeaderViewHolder(View view) {
			super(view);
			binding = DataBindingUtil.bind(view);
		}

		void bindHeader(String date) {
			binding.titleText.setText(date);
		}
	}

	/**
	 * Holds the data binding of one notification card. bind must reset every view's visibility
	 * because recycled views keep the previous row's state.
	 */
	class ItemViewHolder extends RecyclerView.ViewHolder {

		ItemNotificationBinding binding;

		public ItemViewHolder(View view) {
			super(view);
			binding = DataBindingUtil.bind(view);
		}

		/**
		 * Forwards a long press to the listener from setClickListener, which must be set before
		 * any row is long-pressed. Returning true consumes the event.
		 */
		private boolean onItemLongClick(NotificationModel n, View view) {
			clickListener.onNotificationClick(n);
			return true;
		}

		/**
		 * Each block shows a view only when its data is present and hides it otherwise, so no
		 * field from a previously bound notification stays visible.
		 */
		void bind(NotificationModel n, boolean showDate) {
			if (n.getDateTime() != null) {
				binding.time.setVisibility(View.VISIBLE);
				binding.time.setText(n.getDateTime());
			} else binding.time.setVisibility(View.GONE);

			if (n.getTransactionalSum() != null &&
					n.getTransactionalSumCurrency() != null &&
					!TextUtils.isEmpty(n.getTransactionalSumCurrency())) {
				binding.amount.setVisibility(View.VISIBLE);
				binding.amount.setAmount(Float.valueOf(n.getTransactionalSum()));
				binding.amount.setSymbol(n.getTransactionalSumCurrency());

				// The numeric type picks the amount colour: 0 is black, 1 is green and also shows
				// the label, 2 uses the card colour, and any other value uses the secondary text
				// colour.
				switch (Integer.valueOf(n.getType())) {
					case 0:
						binding.amount.setBaseColor(ContextCompat.getColor(itemView.getContext(),
								R.color.black));
						binding.amount.setDecimalsColor(ContextCompat.getColor(itemView.getContext(),
								R.color.black));
						binding.amount.setSymbolColor(ContextCompat.getColor(itemView.getContext(),
								R.color.black));
						binding.label.setVisibility(View.GONE);
						break;
					case 1:
						binding.amount.setBaseColor(ContextCompat.getColor(itemView.getContext(),
								R.color.notification_green));
						binding.amount.setDecimalsColor(ContextCompat.getColor(itemView.getContext(),
								R.color.notification_green));
						binding.amount.setSymbolColor(ContextCompat.getColor(itemView.getContext(),
								R.color.notification_green));
						binding.label.setVisibility(View.VISIBLE);
						break;
					case 2:
						binding.amount.setBaseColor(ContextCompat.getColor(itemView.getContext(),
								R.color.card_default));
						binding.amount.setDecimalsColor(ContextCompat.getColor(itemView.getContext(),
								R.color.card_default));
						binding.amount.setSymbolColor(ContextCompat.getColor(itemView.getContext(),
								R.color.card_default));
						binding.label.setVisibility(View.GONE);
						break;
					default:
						binding.amount.setBaseColor(ContextCompat.getColor(itemView.getContext(),
								R.color.secondaryTextColor));
						binding.amount.setDecimalsColor(ContextCompat.getColor(itemView.getContext(),
								R.color.secondaryTextColor));
						binding.amount.setSymbolColor(ContextCompat.getColor(itemView.getContext(),
								R.color.secondaryTextColor));
						binding.label.setVisibility(View.GONE);
						break;
				}

			} else {
				binding.amount.setVisibility(View.GONE);
				binding.label.setVisibility(View.GONE);
			}

			if (n.getSummary() != null && !TextUtils.isEmpty(n.getSummary())) {
				binding.value.setVisibility(View.VISIBLE);
				binding.value.setText(n.getSummary());
			} else binding.value.setVisibility(View.GONE);

			if (n.getDetails() != null && !TextUtils.isEmpty(n.getDetails())) {
				binding.status.setVisibility(View.VISIBLE);
				binding.status.setText(n.getDetails());
			} else binding.status.setVisibility(View.GONE);

			if (n.getCardMask() != null && !TextUtils.isEmpty(n.getCardMask())) {
				binding.header.setVisibility(View.VISIBLE);
				binding.title.setText(n.getCardMask());
				// The type chooses the wording next to the card mask; types 0 and 1 have their own
				// strings, and every other type uses the generic card string.
				switch (Integer.valueOf(n.getType())) {
					case 0:
						binding.message.setText(R.string.from_card);
						break;
					case 1:
						binding.message.setText(R.string.into_card);
						break;
					case 2:
						binding.message.setText(R.string.card);
						break;
					case 3:
						binding.message.setText(R.string.card);
						break;
					default:
						binding.message.setText(R.string.card);
						break;
				}
			} else binding.header.setVisibility(View.GONE);

			if (n.getBalance() != null && !TextUtils.isEmpty(n.getBalance()) &&
					n.getBalanceCurrency() != null && !TextUtils.isEmpty(n.getBalanceCurrency())) {
				binding.leftPanel.setVisibility(View.VISIBLE);
				binding.fee.setAmount(Float.valueOf(n.getBalance()));
				binding.fee.setSymbol(n.getBalanceCurrency());
			} else binding.leftPanel.setVisibility(View.GONE);

			// The credit panel's visibility depends only on the currency, and the amount is then
			// parsed from getCreditLimit.
			if (n.getCreditLimitCurrency() != null && !TextUtils.isEmpty(n.getCreditLimitCurrency())) {
				binding.rightPanel.setVisibility(View.VISIBLE);
				binding.total.setAmount(Float.valueOf(n.getCreditLimit()));
				binding.total.setSymbol(n.getCreditLimitCurrency());
			} else binding.rightPanel.setVisibility(View.GONE);

			if (!TextUtils.isEmpty(n.getTail())) {
				binding.note.setVisibility(View.VISIBLE);
				binding.note.setText(n.getTail());
			} else binding.note.setVisibility(View.GONE);

			// The listener is set again on every bind, so a recycled card always reports its
			// current notification.
			binding.card.setOnLongClickListener(v -> onItemLongClick(n, v));
		}
	}
}
