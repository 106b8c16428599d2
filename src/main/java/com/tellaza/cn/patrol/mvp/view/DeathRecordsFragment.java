/*
 * Builds a form of one to seven date blocks, each holding a record time, a list of fish entries
 * picked through AddFishDialog, a note and a set of photos, and saves each block as its own death
 * record. Save runs a chain: validateBeforeSave, then saveAllBlocks walks dateBlocks by index;
 * zipAndSave compresses new local photos off the main thread, upLoad sends them, checkoutBlock
 * builds the request and submitDeath posts it, and only that post's success starts the next block.
 * photoPickBlock and fishPickBlock remember which block opened the picker or dialog, so the result
 * lands in that block. In edit mode there is a single block, filled from the InspectionDeath
 * argument, and its id routes the save to the edit presenter.
 */
package com.tellaza.cn.patrol.mvp.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseFragment;
import com.tellaza.cn.bean.event.FishSeason;
import com.tellaza.cn.bean.event.InspectionDeath;
import com.tellaza.cn.bean.event.InspectionDeathRequest;
import com.tellaza.cn.bean.event.InspectionFeedingDetail;
import com.tellaza.cn.custom.MyListView;
import com.tellaza.cn.dialog.YearMonthDayTimeDialog;
import com.tellaza.cn.network.mvp.presenter.IHttpPostPresenter;
import com.tellaza.cn.patrol.adapter.HasAddAdapter;
import com.tellaza.cn.patrol.bean.PictureBean;
import com.tellaza.cn.patrol.dialog.AddFishDialog;
import com.tellaza.cn.patrol.mvp.presenter.AddDeathPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.EditDeathPresenterImpl;
import com.tellaza.cn.patrol.mvp.presenter.UpLoadPresenterImpl;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.TimeUtills;
import com.tellaza.cn.waitingView.WaitingView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;

/**
 * Acts as the EasyPermissions callback for the camera and storage request made before opening the
 * image selector.
 */
public class DeathRecordsFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the runtime permission request; the image selector itself returns under
     * request code 1 and the preview under RC_PHOTO_PREVIEW.
     */
    private static final int RC_SHARE_PERM = 124;
    private static final String[] PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final int RC_PHOTO_PREVIEW = 556;
    /**
     * Argument keys written by newInstance and read back by isEdit and getOriginalData.
     */
    private static final String EDITDATA = "editdata";
    private static final String ISEDIT = "isEdit";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView title;
    @BindView(R.id.action_ok)
    TextView rightOk;
    @BindView(R.id.ll_date_blocks)
    LinearLayout llDateBlocks;
    @BindView(R.id.btn_add_date)
    TextView btnAddDate;

    /**
     * Block that last opened the selector or preview; onActivityResult writes into it and drops
     * any result while it is still null.
     */
    private DateBlock photoPickBlock;
    /**
     * Block that last opened AddFishDialog; the confirm callback falls back to the first block
     * when this is null.
     */
    private DateBlock fishPickBlock;
    /**
     * Blocks in screen order. The index matters: saving walks it in order, the validation toast
     * numbers blocks by index plus one, and in edit mode only index 0 gets the original record's
     * id.
     */
    private final List<DateBlock> dateBlocks = new ArrayList<>();

    /**
     * The original record is read only when isEdit is true, so it may be null for a new record.
     */
    public static DeathRecordsFragment newInstance(boolean isEdit, InspectionDeath original) {
        DeathRecordsFragment fragment = new DeathRecordsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ISEDIT, isEdit);
        args.putParcelable(EDITDATA, original);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on the arguments set by newInstance; a fragment created any other way has no
     * arguments to read.
     */
    private boolean isEdit() {
        return getArguments().getBoolean(ISEDIT);
    }

    private InspectionDeath getOriginalData() {
        return getArguments().getParcelable(EDITDATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_death_records;
    }

    @Override
    protected void init() {
        initToolBar(mToolbar, false, "");
        title.setText(getString(R.string.death_records));
        rightOk.setText("保存");
        rightOk.setVisibility(View.VISIBLE);

        // The first block is always added and never gets a remove button, so dateBlocks.get(0)
        // below always exists.
        addDateBlock(true);

        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
            InspectionDeath origin = getOriginalData();
            DateBlock block = dateBlocks.get(0);
            block.timeView.setText(origin.getRecordTime());
            block.noteEdit.setText(origin.getDescription() != null ? origin.getDescription() : "");

            // Server pictures go into both oldArrayList and path under their URLs, so zipAndSave
            // can later tell them from new local files by matching the URL.
            if (origin.getDeathImages() != null) {
                block.oldArrayList.addAll(origin.getDeathImages());
                for (PictureBean pictureBean : block.oldArrayList) {
                    block.path.add(pictureBean.getImageUrl());
                }
                block.photoLayout.setData(block.path);
            }

            block.adapter.updata(origin.getDetails());
            // Shows the list header and list only if the loaded details are not empty.
            block.refreshListVisibility();
        } else {
            btnAddDate.setVisibility(View.VISIBLE);
            dateBlocks.get(0).timeView.setText(TimeUtills.ymdhmFormat.format(new Date()));
        }
    }

    /**
     * Inflates one block, wires every listener to that block instance, appends it to the layout
     * and to dateBlocks, and rechecks the add button; listeners capture the block, so each block's
     * callbacks touch only its own views and data.
     */
    private DateBlock addDateBlock(boolean isFirst) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_death_date_block, llDateBlocks, false);
        DateBlock block = new DateBlock(view);

        block.adapter = new HasAddAdapter(getContext(), null);
        block.adapter.setDeleteListener(new HasAddAdapter.onDeleteClickListener() {
            @Override
            public void onDelete(InspectionFeedingDetail item) {
                block.refreshListVisibility();
            }

            @Override
            public void onItemClick(InspectionFeedingDetail old) {
                // Tapping an existing entry reopens the dialog in edit mode with that entry, so
                // confirm replaces it rather than adding.
                fishPickBlock = block;
                // Casts the host to PatrolDetailActivity, so this fragment works only inside that
                // activity.
                showAddFishDialog(true, ((PatrolDetailActivity) getActivity()).fishSeason, old);
            }
        });
        block.itemList.setAdapter(block.adapter);
        // Stops a multi-finger touch from being split across two list rows at once.
        block.itemList.setMotionEventSplittingEnabled(false);
        block.itemList.setFocusable(false);

        block.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                showTimeSelecteDialog(block);
            }
        });

        block.addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickUtils.isFastDoubleClick(v.getId())) return;
                fishPickBlock = block;
                showAddFishDialog(false, ((PatrolDetailActivity) getActivity()).fishSeason, null);
            }
        });

        block.photoLayout.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                photoPickBlock = block;
                choosePicture(block);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The photo is removed from the layout and from path at the same position; the
                // bounds check keeps a position beyond path from throwing.
                block.photoLayout.removeItem(position);
                if (position < block.path.size()) {
                    block.path.remove(position);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The preview result comes back under RC_PHOTO_PREVIEW and replaces this block's
                // photos.
                photoPickBlock = block;
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(getContext())
                        .previewPhotos(models)
                        .selectedPhotos(models)
                        .maxChooseCount(block.photoLayout.getMaxItemCount())
                        .currentPosition(position)
                        .isFromTakePhoto(false)
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });

        // Only added blocks can be removed and default to the current time; the first block keeps
        // its time from init.
        if (!isFirst) {
            block.removeView.setVisibility(View.VISIBLE);
            block.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal detaches the view, drops the block from dateBlocks so it is not
                    // saved, and may show the add button again.
                    llDateBlocks.removeView(block.root);
                    dateBlocks.remove(block);
                    refreshAddDateButton();
                }
            });
            block.timeView.setText(TimeUtills.ymdhmFormat.format(new Date()));
        } else {
            block.removeView.setVisibility(View.GONE);
        }

        llDateBlocks.addView(view);
        dateBlocks.add(block);
        refreshAddDateButton();
        return block;
    }

    private void refreshAddDateButton() {
        if (isEdit()) {
            btnAddDate.setVisibility(View.GONE);
        } else {
            // Caps the form at seven blocks: with seven the button hides, removing one shows it
            // again; in edit mode it stays hidden.
            btnAddDate.setVisibility(dateBlocks.size() < 7 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * On API 23 and above the selector opens only if both permissions are already held; otherwise
     * permissions are requested and the user must tap add again after granting, because
     * onPermissionsGranted does nothing. The block's current paths are passed in as the existing
     * selection.
     */
    private void choosePicture(DateBlock block) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(getContext(), PERMISSION)) {
                MultiImageSelector.create()
                        .showCamera(true)
                        .origin(block.path)
                        .start(this, 1);
            } else {
                EasyPermissions.requestPermissions(this,
                        "记录功能需要以下权限：\n1. 相机权限：用于拍摄记录图片\n2. 存储权限：用于选择手机中的记录图片\n\n请授权这些权限以继续使用记录功能",
                        RC_SHARE_PERM, PERMISSION);
            }
        } else {
            MultiImageSelector.create()
                    .showCamera(true)
                    .origin(block.path)
                    .start(this, 1);
        }
    }

    /**
     * Bound to both the save and add-date views. Save validates every block, then starts the save
     * chain at index 0; add-date repeats the seven-block limit as a toast.
     */
    @OnClick({R.id.action_ok, R.id.btn_add_date})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (ButtonClickUtils.isFastDoubleClick(id)) return;
        switch (id) {
            case R.id.action_ok:
                if (!validateBeforeSave()) return;
                saveAllBlocks(0);
                break;
            case R.id.btn_add_date:
                if (dateBlocks.size() >= 7) {
                    showToast(getString(R.string.add_date_max_tip));
                    return;
                }
                addDateBlock(false);
                break;
        }
    }

    /**
     * Stops at the first failing block; for example, if the second block has no fish entries, the
     * toast names block 2 and nothing is sent.
     */
    private boolean validateBeforeSave() {
        for (int i = 0; i < dateBlocks.size(); i++) {
            DateBlock block = dateBlocks.get(i);
            if (block.adapter.getCount() == 0) {
                showToast("第" + (i + 1) + "个日期请添加品种");
                return false;
            }
            if (TextUtils.isEmpty(block.timeView.getText().toString())) {
                showToast("请选择日期时间");
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog starts from the block's current time text and writes the chosen time back into
     * that same block only.
     */
    private void showTimeSelecteDialog(DateBlock block) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(YearMonthDayTimeDialog.class.getName());
        if (prev != null) transaction.remove(prev);

        YearMonthDayTimeDialog dialog = new YearMonthDayTimeDialog(block.timeView.getText().toString());
        dialog.setSelecteListener(new YearMonthDayTimeDialog.OnSelectTimeClickListener() {
            @Override
            public void selectedTime(String time) {
                block.timeView.setText(time);
            }
        });
        dialog.show(getFragmentManager(), YearMonthDayTimeDialog.class.getName());
    }

    /**
     * If a dialog with this tag already exists it is only shown again, keeping the arguments it
     * was created with; otherwise a new one is built from isEdit, season and old.
     */
    private void showAddFishDialog(boolean isEdit, FishSeason season, InspectionFeedingDetail old) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(AddFishDialog.class.getName());
        if (fragment != null) {
            transaction.show(fragment).commit();
        } else {
            AddFishDialog dialog = AddFishDialog.newInstance("", isEdit, season, old);
            dialog.setOnConfirmClickListener(new AddFishDialog.OnConfirmClickListener() {
                @Override
                public void confirm(InspectionFeedingDetail ol, InspectionFeedingDetail nw) {
                    DateBlock target = fishPickBlock != null ? fishPickBlock : dateBlocks.get(0);
                    // A null old entry means a new fish entry, appended and followed by a list
                    // visibility refresh; otherwise the old entry is replaced in place.
                    if (ol == null) {
                        target.adapter.addData(nw);
                        target.refreshListVisibility();
                    } else {
                        target.adapter.updataData(ol, nw);
                    }
                }
            });
            dialog.show(getFragmentManager(), AddFishDialog.class.getName());
        }
    }

    // Saves the blocks one after another; when all are done, notifies the patrol list and closes.
    private void saveAllBlocks(final int index) {
        // Past the last block: tells the patrol list to refresh, then leaves the screen;
        // popBackStack is skipped once state is saved, since that call would throw then.
        if (index >= dateBlocks.size()) {
            sendRefreshBroadcast(getContext(), "com.zy.ui.ACTION_REFRESH_PATROL");
            if (getFragmentManager() != null && !isStateSaved()) {
                getFragmentManager().popBackStack();
            }
            return;
        }

        final DateBlock block = dateBlocks.get(index);
        // Saved blocks are skipped, so tapping save again after a failure resumes at the first
        // unsaved block. Example: with three blocks where block 1's upload fails, block 0 is
        // marked saved and the chain stops; the next save skips 0 and retries 1.
        if (block.saved) {
            saveAllBlocks(index + 1);
            return;
        }
        // The next block starts only from onDone, so requests for different blocks never overlap.
        zipAndSave(block, new Runnable() {
            @Override
            public void run() {
                block.saved = true;
                saveAllBlocks(index + 1);
            }
        });
    }

    private void zipAndSave(final DateBlock block, final Runnable onDone) {
        // Pictures already on the server are kept as they are; only new local paths get compressed.
        final List<String> zipPath = new ArrayList<>();
        zipPath.addAll(block.path);
        ArrayList<String> needZip = new ArrayList<>(block.path);
        ArrayList<PictureBean> oldList = new ArrayList<>();
        // Example: path [urlA, local x.jpg] and old pictures [A with urlA, B with urlB] leave
        // zipPath as [x.jpg] and oldArrayList as [A]; B, removed by the user, is no longer sent.
        for (String path : needZip) {
            for (PictureBean bean : block.oldArrayList) {
                if (TextUtils.equals(bean.getImageUrl(), path)) {
                    oldList.add(bean);
                    zipPath.remove(path);
                }
            }
        }
        // From here oldArrayList holds only server pictures still shown, and getDeathImages sends
        // their ids.
        block.oldArrayList.clear();
        block.oldArrayList.addAll(oldList);

        WaitingView.startLoading(getContext());
        Flowable.just(zipPath)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Runs on the io thread; files under 500 KB are left uncompressed by
                        // Luban.
                        return Luban.with(getContext()).load(zipPath).ignoreBy(500).get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        // No new local photos means no upload; the request carries only the kept
                        // server picture ids.
                        if (files == null || files.size() == 0) {
                            InspectionDeathRequest checkout = checkoutBlock(block, null);
                            submitDeath(checkout, onDone);
                        } else {
                            upLoad(block, files, onDone);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A picture that cannot be read stops the chain at this block, as an
                        // upload error does.
                        WaitingView.stopLoading();
                        showToast("图片压缩失败");
                    }
                });
    }

    /**
     * Uploads the compressed files and, on success, submits the block with the returned pictures.
     * An error or timeout only shows a toast, leaving the block unsaved and the chain stopped.
     */
    private void upLoad(final DateBlock block, List<File> files, final Runnable onDone) {
        // Reassigns the shared httpPostPresenter field, so it always holds the presenter of the
        // latest request.
        httpPostPresenter = new UpLoadPresenterImpl(new IHttpPostPresenter.PictureCallback() {
            @Override
            public void onSuccess(List<PictureBean> beans) {
                InspectionDeathRequest checkout = checkoutBlock(block, beans);
                submitDeath(checkout, onDone);
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String timeout) {
                showToast(timeout);
            }
        });
        httpPostPresenter.requestData(getTag(), getContext(), files);
    }

    private void submitDeath(InspectionDeathRequest request, final Runnable onDone) {
        IHttpPostPresenter.IAddDeathPCallBack callBack = new IHttpPostPresenter.IAddDeathPCallBack() {
            @Override
            public void onSuccess(InspectionDeathRequest data) {
                // Only success advances the chain; errors and timeouts show a toast and leave the
                // block unsaved.
                onDone.run();
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onTimeout(String timeout) {
                showToast(timeout);
            }
        };

        // The edit presenter is used only when an id is present, which checkoutBlock sets only for
        // block 0 in edit mode; every other block is added as a new record.
        if (isEdit() && request.getId() != null) {
            httpPostPresenter = new EditDeathPresenterImpl(callBack);
        } else {
            httpPostPresenter = new AddDeathPresenterImpl(callBack);
        }
        httpPostPresenter.requestData(getTag(), getContext(), request);
    }

    /**
     * Builds the request from what the block shows now: pond id from the host activity, the time
     * text as displayed, all adapter entries, the note only if non-empty, and the original id for
     * block 0 in edit mode.
     */
    private InspectionDeathRequest checkoutBlock(DateBlock block, List<PictureBean> imgs) {
        InspectionDeathRequest request = new InspectionDeathRequest();
        request.setPondId(((PatrolDetailActivity) getActivity()).getPondId());
        request.setRecordTime(block.timeView.getText().toString());
        request.setDetails(block.adapter.getAllData());
        if (!TextUtils.isEmpty(block.noteEdit.getText())) {
            request.setDescription(block.noteEdit.getText().toString());
        }
        if (isEdit() && dateBlocks.indexOf(block) == 0) {
            InspectionDeath origin = getOriginalData();
            request.setId(origin.getId());
        }
        request.setDeathImages(getDeathImages(block, imgs));
        return request;
    }

    /**
     * Lists kept server picture ids first, then newly uploaded ones, in order; for example kept
     * [id 5] and uploaded [ids 9, 10] give [5, 9, 10].
     */
    private List<Integer> getDeathImages(DateBlock block, List<PictureBean> imgs) {
        List<Integer> result = new ArrayList<>();
        List<PictureBean> list = new ArrayList<>();
        list.addAll(block.oldArrayList);
        if (imgs != null) list.addAll(imgs);
        for (PictureBean bean : list) {
            result.add(bean.getId());
        }
        return result;
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Only a permanent denial opens the dialog pointing to app settings; an ordinary denial does
     * nothing, and the user can tap add again to be asked.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = "请前往“设置”-> “应用管理” -> “" + getString(R.string.app_name) + "” ->“权限”里授权上传图片所需权限";
            new AppSettingsDialog.Builder(this)
                    .setTitle("手动授权")
                    .setRationale(rationale)
                    .build()
                    .show();
        }
    }

    /**
     * Both results replace the block's path entirely: request code 1 carries the full selection
     * under "select_result", and the preview carries the photos kept. Results that are not OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && photoPickBlock != null) {
            if (requestCode == 1) {
                photoPickBlock.path.clear();
                List<String> list = data.getStringArrayListExtra("select_result");
                if (list != null) {
                    photoPickBlock.path.addAll(list);
                }
                photoPickBlock.photoLayout.setData(photoPickBlock.path);
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                photoPickBlock.photoLayout.setData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                photoPickBlock.path.clear();
                photoPickBlock.path.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            }
        }
    }

    /**
     * Views of one inflated block plus its save state; saved is set after a successful submit,
     * path lists shown photos as server URLs or local paths, and oldArrayList holds the server
     * pictures among them.
     */
    private static class DateBlock {
        final View root;
        final TextView timeView;
        final TextView removeView;
        final TextView addItem;
        final TextView itemHead;
        final MyListView itemList;
        final EditText noteEdit;
        final BGASortableNinePhotoLayout photoLayout;
        HasAddAdapter adapter;
        boolean saved;
        final ArrayList<String> path = new ArrayList<>();
        final ArrayList<PictureBean> oldArrayList = new ArrayList<>();

        DateBlock(View root) {
            this.root = root;
            timeView = root.findViewById(R.id.block_time);
            removeView = root.findViewById(R.id.block_remove);
            addItem = root.findViewById(R.id.block_add_item);
            itemHead = root.findViewById(R.id.block_item_head);
            itemList = root.findViewById(R.id.block_item_list);
            noteEdit = root.findViewById(R.id.block_note);
            photoLayout = root.findViewById(R.id.block_photos);
        }

        /**
         * Hides the header and list when there is no adapter or it has no entries.
         */
        void refreshListVisibility() {
            boolean hasItem = adapter != null && adapter.getCount() > 0;
            itemHead.setVisibility(hasItem ? View.VISIBLE : View.GONE);
            itemList.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        }
    }
}
