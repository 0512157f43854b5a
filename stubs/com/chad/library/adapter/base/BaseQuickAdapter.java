package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (3.x API; not served by Maven
 * Central), written from this app's callers. Rows are inflated from the layout id and bound by
 * convert(holder, item); the holder is created from the adapter's VH type argument (for example
 * BaseDataBindingHolder, which binds the row view). An empty view replaces the rows while the data
 * is empty; footer views follow the rows in one footer row.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int EMPTY_VIEW = 0x10000555;
    private static final int FOOTER_VIEW = 0x10000333;

    private final int layoutResId;
    private final List<T> data;
    private FrameLayout emptyLayout;
    private LinearLayout footerLayout;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    /** Partial rebind with the payloads given to notifyItemChanged; nothing by default. */
    protected void convert(VH holder, T item, List<?> payloads) {
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the rows with the given ones (the adapter keeps its own list object). */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public int addFooterView(View view) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(view);
        int index = footerLayout.getChildCount() - 1;
        notifyDataSetChanged();
        return index;
    }

    public void removeFooterView(View view) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footerLayout.removeView(view);
        notifyDataSetChanged();
    }

    /** 1 while there is a footer row (at least one footer view), else 0. */
    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // No span lookup is set for a GridLayoutManager, so the empty and footer rows take a
        // single cell there, whereas the library makes them span the full width.
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // No header or load-more rows are counted, unlike the library, which adds them to the data
        // and footer rows.
        if (showEmptyView()) {
            return 1;
        }
        return data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView()) {
            return EMPTY_VIEW;
        }
        return position < data.size() ? getDefItemViewType(position) : FOOTER_VIEW;
    }

    /** The view type of a data row. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return (VH) new BaseViewHolder(detach(emptyLayout));
        }
        if (viewType == FOOTER_VIEW) {
            return (VH) new BaseViewHolder(detach(footerLayout));
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        // Every data row gets a click handler, so rows are always clickable and a listener set
        // later still reaches existing rows; the library attaches it only when a listener is
        // already set as the holder is made.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onItemViewClick(holder, v, position);
            }
        });
        return holder;
    }

    /** Creates the holder of a data row. */
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** A tap on a data row. */
    protected void onItemViewClick(VH holder, View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) != EMPTY_VIEW && position < data.size()) {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (getItemViewType(position) != EMPTY_VIEW && position < data.size()) {
            convert(holder, getItem(position), payloads);
        }
    }

    /** A holder of the adapter's VH type argument, made by its (View) constructor. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass == BaseViewHolder.class || Modifier.isAbstract(holderClass.getModifiers())) {
            return (VH) new BaseViewHolder(view);
        }
        try {
            // Only a (View) constructor is sought, so a non-static inner holder class ends in
            // IllegalStateException; the library also tries the (adapter, View) constructor of
            // such classes.
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return BaseViewHolder.class;
    }

    private boolean showEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }
}
