/*
 * Lets a lifecycle owner obtain androidx ViewModels; getViewModel defers to getViewModelFast
 * through lazy, so lookup happens on first access of the delegate.
 */
package com.solvitor.daweihumall.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

interface ViewModel {
    fun getMLifecycleOwner(): LifecycleOwner

    fun <VM : androidx.lifecycle.ViewModel> getViewModel(clazz: Class<VM>, factory: ViewModelProvider.Factory? = null,
                                     initializer: (VM.(LifecycleOwner) -> Unit)? = null) = lazy {
        getViewModelFast(clazz, factory, initializer)
    }

    fun <VM : androidx.lifecycle.ViewModel> getViewModelFast(
        clazz: Class<VM>, factory: ViewModelProvider.Factory? = null,
        initializer: (VM.(LifecycleOwner) -> Unit)? = null): VM {
        @Suppress("INACCESSIBLE_TYPE")
        val mLifecycleOwner = getMLifecycleOwner()
        // Store owners get a shared instance from their ViewModelStore, using the given factory,
        // else the owner's default factory, else NewInstanceFactory; other owners get a fresh
        // unstored instance.
        val vm = if (mLifecycleOwner is ViewModelStoreOwner) {
            val store = mLifecycleOwner.viewModelStore
            @Suppress("INACCESSIBLE_TYPE")
            val fac = factory ?: (mLifecycleOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
              ?: ViewModelProvider.NewInstanceFactory.instance
            ViewModelProvider(store, fac).get(clazz)
        } else {
            factory?.create(clazz) ?: clazz.newInstance()
        }

        // The initializer runs on every call, even when the store returned an existing instance.
        initializer?.apply { invoke(vm, getMLifecycleOwner()) }

        @Suppress("UNCHECKED_CAST")
        return vm as VM
    }
}
