/*
 * Walks a view tree once, at construction, and collects two things: a printed dump of every
 * visible view with its screen position and size, and a list of fault messages. Each visible view
 * that holds text, a drawable or a control is tested for zero size and for lying outside a holder
 * that does not scroll, or outside the root. It is also tested for a centre a touch would not
 * reach, for a control that shows nothing, and for text close in colour to the nearest background.
 * Callers read only faults and views; the root's width and height stand for the screen.
 */
package com.ixrerex.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees of a window on the phone: each view that is shown, with its place and size
 * on the screen, and the faults that keep a view from being seen or touched: a view holding a word,
 * a picture or a control that is 0 px, lies off the screen or outside the view that holds it,
 * a control whose middle a touch does not reach, a control with no word or picture, a word in the
 * colour under it.
 */
public final class ScreenCheck {

    /**
     * One message per fault, each ending in the view's name from name(). An empty list means the
     * window passed.
     */
    public final List<String> faults = new ArrayList<>();
    /**
     * The dump is indented two spaces per depth, one line per visible view. Each line gives name,
     * x,y, width x height, the view's text in quotes if any, and [tap] when it has a click
     * listener.
     */
    public final StringBuilder views = new StringBuilder();
    /**
     * The root's size bounds the screen in outside and reached.
     */
    private final View root;

    public ScreenCheck(View root) {
        this.root = root;
        visit(root, 0);
    }

    private void visit(View view, int depth) {
        // A hidden or gone view is skipped with its whole subtree, because a non-visible parent
        // hides its children.
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String name = name(view);
        // Line breaks become spaces so each view keeps to one line of the dump.
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        views.append("  ".repeat(depth)).append(name).append(' ').append(at[0]).append(',').append(at[1])
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append(text.isEmpty() ? "" : " \"" + text + "\"").append(view.hasOnClickListeners() ? " [tap]" : "").append('\n');
        // Views that hold nothing, such as empty containers, are listed but never faulted.
        if (holdsSomething(view)) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("0 px: " + name);
                // A zero-size view is reported once, and both its other checks and its children
                // are skipped.
                return;
            }
            String outside = outside(view, at);
            // The touch check runs only when the view lies within its holders, so one misplaced
            // control is not reported twice.
            if (outside != null) faults.add(outside);
            else if (isControl(view) && !reached(view, at)) faults.add("not reached by a touch: " + name);
            if (isControl(view) && blank(view)) faults.add("no word or picture: " + name);
            // Only non-blank text outside an EditText is compared with the colour under it.
            if (view instanceof TextView && !text.trim().isEmpty() && !(view instanceof EditText)) {
                int under = colourUnder(view);
                // colourUnder gives 0 when it finds no readable background, and the check is then
                // skipped. A real fully transparent black background also gives 0 and is skipped
                // the same way.
                if (under != 0 && close(((TextView) view).getCurrentTextColor(), under)) faults.add("in the colour under it: " + name);
            }
        }
        // Children are walked even when this view has a fault; only the zero-size case stops the
        // descent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visit(group.getChildAt(i), depth + 1);
        }
    }

    /**
     * The id is shown by its resource entry name, for example TextView#title. An id with no entry
     * makes getResourceEntryName throw, and the raw number is shown instead.
     */
    static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }

    /**
     * A view with only setClickable and no listener does not count as a control here.
     */
    private static boolean isControl(View view) {
        return view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton || view instanceof Spinner;
    }

    /** A word, a picture or a control, itself or among what it shows. */
    private static boolean holdsSomething(View view) {
        if (isControl(view)) return true;
        // Text of only whitespace counts as empty.
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim().length() > 0;
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only visible children count, so a group whose content is all hidden holds
                // nothing.
                if (child.getVisibility() == View.VISIBLE && holdsSomething(child)) return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a control shows nothing at all. Text, a hint, a compound drawable or a
     * button drawable counts as something shown; so does an ImageView's drawable or background, or
     * a group's background.
     */
    private static boolean blank(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Any non-null hint counts, even an empty one.
            if (text.getText().toString().trim().length() > 0 || text.getHint() != null) return false;
            for (Drawable drawable : text.getCompoundDrawables()) if (drawable != null) return false;
            // A plain TextView with nothing in it is blank. A CompoundButton is blank only when it
            // also lacks a button drawable.
            return !(view instanceof CompoundButton) || ((CompoundButton) view).getButtonDrawable() == null;
        }
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() == null && view.getBackground() == null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A group is saved by any visible child that holds something and is not blank.
                // Failing that, it is saved only by a background of its own.
                if (child.getVisibility() == View.VISIBLE && holdsSomething(child) && !blank(child)) return false;
            }
            return view.getBackground() == null;
        }
        // Any other view, such as a plain View with a listener, is never called blank.
        return false;
    }

    /**
     * These holders may place children beyond their own bounds, so lying outside them is not a
     * fault.
     */
    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
    }

    /** Off the window, or outside a holder that does not scroll (which cuts it off); a sheet slides out of its holder. */
    private String outside(View view, int[] at) {
        // right and bottom are exclusive edges: a view at x 10 with width 100 ends at 110.
        int right = at[0] + view.getWidth(), bottom = at[1] + view.getHeight();
        boolean moves = false;
        // The view's own rectangle is compared with every ancestor in turn, not just its direct
        // parent.
        for (View up = view; parent(up) != null; up = parent(up)) {
            View holder = parent(up);
            // Once an ancestor scrolls, or the current view is a bottom sheet, the view may
            // rightly lie beyond it and everything above. The walk stops there, and the screen
            // check below is skipped as well.
            moves = scrolls(holder) || slides(up);
            if (moves) break;
            int[] place = new int[2];
            holder.getLocationOnScreen(place);
            // Each side allows one pixel of slack. A view starting at x 99 inside a holder at x
            // 100 passes; one at x 98 is outside.
            if (at[0] < place[0] - 1 || at[1] < place[1] - 1 || right > place[0] + holder.getWidth() + 1
                    || bottom > place[1] + holder.getHeight() + 1) {
                return "outside " + name(holder) + ": " + name(view);
            }
        }
        // The root's own size is the screen here, with the same one-pixel slack.
        if (!moves && (at[0] < -1 || at[1] < -1 || right > root.getWidth() + 1 || bottom > root.getHeight() + 1)) {
            return "off the screen: " + name(view);
        }
        return null;
    }

    /**
     * True for a child of a CoordinatorLayout that is driven by a BottomSheetBehavior.
     */
    private static boolean slides(View view) {
        return view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior;
    }

    /**
     * Gives null at the top of the tree, where the parent is a ViewParent that is not a View.
     */
    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The middle of the control, if shown on the screen and in each holder, takes a touch (not a view above it). */
    private boolean reached(View view, int[] at) {
        // Integer division rounds the centre down: a view at x 0 with width 101 is touched at x
        // 50.
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        // A centre off the root is not counted against the control.
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) return true;
        // A centre cut off by any holder is also let pass; such a control is not reported as
        // unreached.
        for (View up = parent(view); up != null; up = parent(up)) {
            int[] holder = new int[2];
            up.getLocationOnScreen(holder);
            if (y < holder[1] || y >= holder[1] + up.getHeight() || x < holder[0] || x >= holder[0] + up.getWidth()) return true;
        }
        // Otherwise the touch is traced down from the root. The control is reached if the view
        // that takes the touch is the control or lies inside it, so a clickable child answers for
        // its parent.
        View taker = taker(root, x, y);
        for (View up = taker; up != null; up = parent(up)) if (up == view) return true;
        return false;
    }

    /** The view that a touch at this point of the screen goes to, as ViewGroup hands it on. */
    private static View taker(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            // Children are sorted by z, lowest first, and tried from the top down. The sort is
            // stable, so among equal z the later child, drawn above, is tried first.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = taker(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        // A view whose children took nothing takes the touch itself only if clickable or
        // long-clickable. Otherwise null lets the search go on to views beneath it.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * Walks up from the text view to the first ancestor with a background, and that background
     * decides. A kind it cannot read gives 0 rather than looking further up.
     */
    private static int colourUnder(View view) {
        for (View up = view; up != null; up = parent(up)) {
            Drawable background = up.getBackground();
            if (background == null) continue;
            if (background instanceof ColorDrawable) return ((ColorDrawable) background).getColor();
            if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
                return ((GradientDrawable) background).getColor().getDefaultColor();
            }
            if (background instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) background).getFillColor() != null) {
                // The fill colour is read for the holder's current drawable state, with 0 as the
                // fallback.
                return ((MaterialShapeDrawable) background).getFillColor().getColorForState(up.getDrawableState(), 0);
            }
            return 0;
        }
        return 0;
    }

    /**
     * Only the background's alpha is checked: it must be over 200 of 255, and the text's own alpha
     * plays no part. Text 0xFF333333 on 0xFF202020 differs by 19 per channel, 57 in all, which is
     * under 60, so it is flagged.
     */
    private static boolean close(int a, int b) {
        return Color.alpha(b) > 200 && Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }
}
