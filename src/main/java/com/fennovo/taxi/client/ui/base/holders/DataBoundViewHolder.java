package com.fennovo.taxi.client.ui.base.holders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовый для DataBinding класс.
 * @param <T> Тип биндинга.
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder{


    /**
     * Protected: only subclasses or classes in this package can construct it.
     */
    protected DataBoundViewHolder(T binding){
        super(binding.getRoot());
    }
}
