/*
 * Context extension functions that inflate layouts into dialogs, bottom sheets and a toast, and
 * wire their buttons to caller callbacks. The two image bottom sheets share one layout and hand
 * their adapter a list that `imageViewModel.getAllImage` later fills. The first sheet allows many
 * picks and puts a take-photo cell first. The second is single-pick and cannot be cancelled. The
 * reward loading dialog lives in a file-level variable so its show and dismiss functions can share
 * it. The sort dialog reads and writes the sort code through PrefUtil, and every AlertDialog here
 * can only be closed by its own buttons.
 */
package com.ralretia.newbase.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralretia.newbase.R
import com.ralretia.newbase.databinding.BottomSheetChooseImageBinding
import com.ralretia.newbase.databinding.DialogDeleteBinding
import com.ralretia.newbase.databinding.DialogNoInternetBinding
import com.ralretia.newbase.databinding.DialogResetBinding
import com.ralretia.newbase.databinding.DialogSortBinding
import com.ralretia.newbase.model.MediaModel
import com.ralretia.newbase.ui.adapter.ChooseImageAdapter
import com.ralretia.newbase.view_model.ImageViewModel

/**
 * Single shared handle, so only one reward dialog is tracked at a time; showDialogLoadReward
 * replaces it and dismissDialogLoadReward clears it.
 */
private var dialogReward: Dialog? = null

@SuppressLint("NotifyDataSetChanged", "MissingInflatedId")
fun Context.showBottomSelectImage(
    lifecycle: Lifecycle,
    imageViewModel: ImageViewModel,
    onChoose: (listImage: ArrayList<MediaModel>) -> Unit,
    onClickTakePhoto: () -> Unit,
    onCancel: () -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(
        this, R.style.CustomBottomSheetDialogTheme
    )
    val bottomSheetView = LayoutInflater.from(this)
        .inflate(R.layout.bottom_sheet_choose_image, null)
    bottomSheetDialog.setContentView(bottomSheetView)
    val binding = BottomSheetChooseImageBinding.bind(bottomSheetView)
    binding.loadingImage.show()
    val list = ArrayList<MediaModel>()
    // The adapter gets this same list instance, so later changes made by the load callback appear
    // once notifyDataSetChanged runs. Only action 0 does anything here: it runs onClickTakePhoto
    // and closes the sheet, and other action values are ignored.
    val adapter = ChooseImageAdapter(false, list) { action ->
        Log.e("TAG", "showBottomSelectImage: $action")
        when (action) {
            0 -> {
                onClickTakePhoto.invoke()
                bottomSheetDialog.dismiss()
            }
        }
    }
    binding.rvPhoto.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
    binding.rvPhoto.adapter = adapter
    // The list is cleared before each refill so a repeated delivery does not duplicate items; with
    // 5 images returned, the list ends with 6 entries, the placeholder with id -1 at index 0.
    imageViewModel.getAllImage {
        binding.loadingImage.gone()
        list.clear()
        // first cell is the "take photo" item
        list.add(0, MediaModel(id = -1))
        list.addAll(it)
        adapter.notifyDataSetChanged()
    }
    binding.ivDone.setPreventDoubleClickAlphaItemView {
        // Items are collected in list order by their isSelected flag, and the callback runs before
        // the sheet is dismissed.
        onChoose.invoke(list.filter { it.isSelected } as ArrayList<MediaModel>)
        bottomSheetDialog.dismiss()
    }
    binding.ivClose.setPreventDoubleClickAlphaItemView {
        onCancel.invoke()
        bottomSheetDialog.dismiss()
    }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {}
            else -> {}
        }
    })
    if (!bottomSheetDialog.isShowing) {
        bottomSheetDialog.show()
    }
    Log.e("TAG", "showBottomSelectSheet: ")
}

@SuppressLint("NotifyDataSetChanged", "MissingInflatedId")
fun Context.showBottomSelectImageTheme(
    lifecycle: Lifecycle,
    imageViewModel: ImageViewModel,
    onClickPhoto: (media: MediaModel) -> Unit,
    onChoose: (media: MediaModel?) -> Unit,
    onCancel: () -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(
        this, R.style.CustomBottomSheetDialogTheme
    )
    val bottomSheetView = LayoutInflater.from(this)
        .inflate(R.layout.bottom_sheet_choose_image, null)
    // Back press and outside touch are disabled, so only Done or Close end this sheet.
    bottomSheetDialog.setCancelable(false)
    bottomSheetDialog.setContentView(bottomSheetView)
    val binding = BottomSheetChooseImageBinding.bind(bottomSheetView)
    binding.loadingImage.show()
    val list = ArrayList<MediaModel>()
    // Here the action is used as a list index; no placeholder is added in this sheet, so index 0
    // is the first image.
    val adapter = ChooseImageAdapter(true, list) { action ->
        Log.e("TAG", "showBottomSelectImage: $action")
        onClickPhoto.invoke(list[action])

    }
    binding.rvPhoto.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
    binding.rvPhoto.adapter = adapter
    imageViewModel.getAllImage {
        binding.loadingImage.gone()
        list.clear()
        list.addAll(it)
        adapter.notifyDataSetChanged()
    }
    binding.ivDone.setPreventDoubleClickAlphaItemView {
        // If several items are flagged, the one latest in the list wins; with none flagged, null
        // is passed to onChoose unchanged.
        val data = list.lastOrNull { it.isSelected }
        onChoose.invoke(data)
        bottomSheetDialog.dismiss()
    }
    binding.ivClose.setPreventDoubleClickAlphaItemView {
        onCancel.invoke()
        bottomSheetDialog.dismiss()
    }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {}
            else -> {}
        }
    })
    if (!bottomSheetDialog.isShowing) {
        bottomSheetDialog.show()
    }
    Log.e("TAG", "showBottomSelectSheet: ")
}

fun Context.showDialogLoadReward() {
    // Any earlier reward dialog is dismissed before the reference is overwritten, otherwise it
    // would stay on screen with no handle left to close it.
    dialogReward?.dismiss()
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading_reward, null)
    dialogReward = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    // A transparent window background lets only the inflated layout's own drawing show, without
    // the default dialog frame behind it.
    dialogReward?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogReward?.let {
        if (!it.isShowing) {
            it.show()
        }
    }
}

fun Context.dismissDialogLoadReward() {
    dialogReward?.dismiss()
    // Clearing the reference makes a second dismiss call a no-op and lets the next show start
    // fresh.
    dialogReward=null
}

fun Context.showSortBy(prefUtil: PrefUtil, onDone: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_sort, null)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogSortBinding.bind(view)
    // Any stored value other than the four sort codes leaves every option unchecked.
    if (prefUtil.getSortBy() == AppConstant.SORT_TIME_NEW) {
        binding.rbTimeNew.isChecked = true
    }
    if (prefUtil.getSortBy() == AppConstant.SORT_TIME_OLD) {
        binding.rbTimeOld.isChecked = true
    }
    if (prefUtil.getSortBy() == AppConstant.SORT_BY_AZ) {
        binding.rbAZ.isChecked = true
    }
    if (prefUtil.getSortBy() == AppConstant.SORT_BY_ZA) {
        binding.rbZA.isChecked = true
    }
    // Cancel leaves the stored sort code as it was and does not call onDone.
    binding.tvCancel.setPreventDoubleClickAlphaItemView {
        dialog.dismiss()
    }
    binding.tvOk.setPreventDoubleClickAlphaItemView {
        // The first checked option in this order is saved, and if none is checked the final branch
        // stores SORT_BY_ZA. For example, an unknown stored code with OK pressed and nothing
        // chosen saves SORT_BY_ZA. onDone runs after the dialog is dismissed.
        if (binding.rbTimeNew.isChecked) {
            prefUtil.setSortBy(AppConstant.SORT_TIME_NEW)
        } else if (binding.rbTimeOld.isChecked) {
            prefUtil.setSortBy(AppConstant.SORT_TIME_OLD)
        } else if (binding.rbAZ.isChecked) {
            prefUtil.setSortBy(AppConstant.SORT_BY_AZ)
        } else {
            prefUtil.setSortBy(AppConstant.SORT_BY_ZA)
        }
        dialog.dismiss()
        onDone.invoke()
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

fun Context.showDialogNoInternet() {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_no_internet, null)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogNoInternetBinding.bind(view)
    // The button only dismisses the dialog; it runs no connectivity check and calls nothing else.
    binding.btnTryAgainInternet.setPreventDoubleClickAlphaItemView {
        dialog.dismiss()
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

fun Context.showCustomToast(resStr: String) {
    // The layout is inflated without a parent and then set as the toast's view, so the text shown
    // comes from its R.id.text child.
    val layout = LayoutInflater.from(this).inflate(R.layout.layout_custom_toast, null, false)
    val text = layout.findViewById<TextView>(R.id.text)
    text.text = resStr
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.show()
}

fun Context.showDialogDelete(onCancel: () -> Unit, onDelete: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogDeleteBinding.bind(view)
    // Cancel dismisses first and then calls onCancel, while OK calls onDelete before dismissing.
    binding.tvCancel.setPreventDoubleClickAlphaItemView {
        dialog.dismiss()
        onCancel.invoke()
    }
    binding.tvOk.setPreventDoubleClickAlphaItemView {
        onDelete.invoke()
        dialog.dismiss()
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}

fun Context.showDialogReset(onCancel: () -> Unit, onReset: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_reset, null)
    val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding = DialogResetBinding.bind(view)
    // As in showDialogDelete, Cancel dismisses before calling onCancel, the reverse of the OK path
    // below.
    binding.tvCancel.setPreventDoubleClickAlphaItemView {
        dialog.dismiss()
        onCancel.invoke()
    }
    binding.tvOk.setPreventDoubleClickAlphaItemView {
        // Same order as showDialogDelete: onReset runs first, then dismiss.
        onReset.invoke()
        dialog.dismiss()
    }
    if (!dialog.isShowing) {
        dialog.show()
    }
}
