// Stand-in for com.google.android.material (an AAR that Maven Central does not serve): the members this app calls.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;
import com.android.internal.view.menu.MenuPresenter;
import com.android.internal.view.menu.MenuView;
import com.android.internal.view.menu.SubMenuBuilder;

/**
 * A bar of the items of a menu (app:menu), icon over title, one of them checked. Tapping an item, or
 * setSelectedItemId, asks the listener and checks the item if it agrees.
 */
public class BottomNavigationView extends FrameLayout {
    private final MenuBuilder mMenu;
    private final LinearLayout mItems;
    private ColorStateList mIconTint;
    private ColorStateList mTextColor;
    private OnNavigationItemSelectedListener mListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItems = new LinearLayout(context);
        mItems.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItems, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMenu = new MenuBuilder(context);
        mMenu.addMenuPresenter(new Presenter());
        TypedArray a = obtain(context, attrs, "itemIconTint");
        if (a != null) {
            mIconTint = a.getColorStateList(0);
            a.recycle();
        }
        a = obtain(context, attrs, "itemTextColor");
        if (a != null) {
            mTextColor = a.getColorStateList(0);
            a.recycle();
        }
        a = obtain(context, attrs, "menu");
        int menuRes = 0;
        if (a != null) {
            menuRes = a.getResourceId(0, 0);
            a.recycle();
        }
        if (menuRes != 0) {
            mMenu.stopDispatchingItemsChanged();
            // Any number of items is accepted here; Material's bottom navigation throws
            // IllegalArgumentException when the menu holds more than five items.
            new MenuInflater(context).inflate(menuRes, mMenu);
            if (mMenu.size() > 0) mMenu.getItem(0).setChecked(true);
            mMenu.startDispatchingItemsChanged();
        }
        rebuild();
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void setItemIconTintList(ColorStateList tint) {
        mIconTint = tint;
        rebuild();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mListener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) select(item);
    }

    private void select(MenuItem item) {
        // An item that is already checked returns here without calling any listener; Material's
        // view instead calls its OnNavigationItemReselectedListener, or, when none is set, calls
        // the selected listener again.
        if (item.isChecked()) return;
        if (mListener != null && !mListener.onNavigationItemSelected(item)) return;
        mMenu.stopDispatchingItemsChanged();
        for (int i = 0; i < mMenu.size(); i++) mMenu.getItem(i).setChecked(mMenu.getItem(i) == item);
        mMenu.startDispatchingItemsChanged();
        rebuild();
    }

    /** One view per visible item, coloured by its checked state. */
    private void rebuild() {
        mItems.removeAllViews();
        for (MenuItemImpl item : mMenu.getVisibleItems()) {
            ItemView view = new ItemView(getContext(), item.isChecked());
            view.setId(item.getItemId());
            view.icon.setImageDrawable(item.getIcon());
            // Without app:itemIconTint the tint stays null and each icon keeps its own colours;
            // Material falls back to a default tint built from the theme.
            view.icon.setImageTintList(mIconTint);
            // Every title is always shown; Material's default label mode hides the labels of
            // unselected items when there are more than three.
            view.title.setText(item.getTitle());
            if (mTextColor != null) view.title.setTextColor(mTextColor);
            view.setEnabled(item.isEnabled());
            view.setOnClickListener(v -> select(item));
            mItems.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** An item: icon over title; its drawable states include checked when the item is. */
    private static final class ItemView extends LinearLayout {
        final ImageView icon;
        final TextView title;
        private final boolean checked;

        ItemView(Context context, boolean checked) {
            super(context);
            this.checked = checked;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            setAddStatesFromChildren(false);
            icon = new ImageView(context) {
                @Override
                public int[] onCreateDrawableState(int extraSpace) {
                    int[] state = super.onCreateDrawableState(extraSpace + 1);
                    return ItemView.this.checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
                }
            };
            title = new TextView(context) {
                @Override
                public int[] onCreateDrawableState(int extraSpace) {
                    int[] state = super.onCreateDrawableState(extraSpace + 1);
                    return ItemView.this.checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
                }
            };
            title.setGravity(Gravity.CENTER);
            addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setSelected(checked);
        }
    }

    /** Shows the menu's changes (an item hidden, retitled, ...) in the bar. */
    private final class Presenter implements MenuPresenter {
        @Override
        public void initForMenu(Context context, MenuBuilder menu) {
        }

        @Override
        public MenuView getMenuView(ViewGroup root) {
            return null;
        }

        @Override
        public void updateMenuView(boolean cleared) {
            if (mItems != null) rebuild();
        }

        @Override
        public void setCallback(Callback cb) {
        }

        @Override
        public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
            return false;
        }

        @Override
        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        }

        @Override
        public boolean flagActionItems() {
            return false;
        }

        @Override
        public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
            return false;
        }

        @Override
        public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
            return false;
        }

        @Override
        public int getId() {
            return 0;
        }

        @Override
        public Parcelable onSaveInstanceState() {
            return null;
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
        }
    }
}
