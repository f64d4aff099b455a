/*
 * Hosts the mall tab: a ViewPager whose pages come from the fragments list, under a top bar with
 * QR-scan, message and search buttons. onViewDidLoad sizes the header background to the screen
 * width and to the measured height of the top bar. It fills the list with a single home page,
 * chosen by CommonUtils.isDaweihumall, and attaches MyAdapter built on the child fragment manager.
 * It then sends an empty message to a MessageRouter-backed Handler after 50 ms;
 * handleViewDidLoadMessage is the entry that calls initFirst on the page when it is a
 * HomeFragment. onClick asks for camera permission before launching the scanner.
 */
package com.solvitor.daweihumall.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentMallBinding;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.MessageRouter;
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity;
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity;
import com.solvitor.daweihumall.ui.search.SearchActivity;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.GlideUtils;
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil;

import java.util.ArrayList;

import kotlin.Unit;

public final class MallFragment extends BaseFragment<FragmentMallBinding> {
    private MyAdapter adapter;
    /**
     * Read live by the adapter on each getItem and getCount, so setFragments changes which pages
     * the adapter reports.
     */
    private ArrayList<Fragment> fragments = new ArrayList();

    /**
     * Non-static inner class so it can read the enclosing fragment's list; as a
     * FragmentPagerAdapter, it detaches the views of pages that go off screen but keeps the
     * fragments in memory.
     */
    public final class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int i) {
            // The pager only asks for indexes below getCount, so this stays in range as long as
            // the list is not shrunk under an attached adapter.
            return MallFragment.this.getFragments().get(i);
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return MallFragment.this.getFragments().size();
        }
    }

    public final MyAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public void onClick(final View view) {
        if (view != null) {
            int id = view.getId();
            if (id == R.id.iv_message) {
                startActivity(new Intent(requireContext(), MessageNotifyActivity.class));
            } else if (id == R.id.iv_qr_code) {
                // The lambda receives the permission outcome as granted; it returns Unit.INSTANCE
                // because applyPermission takes a function returning Kotlin's Unit.
                applyPermission(new String[]{"android.permission.CAMERA"}, granted -> {
                    if (granted) {
                        ((MainActivity) requireContext()).getStartIMCaptureActivity()
                                .launch(new Intent(requireContext(), IMCaptureActivity.class), null);
                    } else {
                        // When permission is denied, a dialog asks the user to enable the camera,
                        // which is needed for scanning; if the helper returns no instance, nothing
                        // is shown.
                        PermissionSettingDialogUtil instance = PermissionSettingDialogUtil.Companion.getInstance();
                        if (instance != null) {
                            Context requireContext = requireContext();
                            instance.show(requireContext, "请开启相机权限，扫描二维码需要");
                        }
                    }
                    return Unit.INSTANCE;
                });
            } else if (id == R.id.rl_search) {
                startActivity(new Intent(requireContext(), SearchActivity.class));
            }
        }
    }

    @Override
    public void onViewDidLoad() {
        // Measuring with UNSPECIFIED specs (mode 0, size 0) makes the top bar report its natural
        // height before layout, and the next lines copy that height onto the background image.
        getViewBinding().llMallTop.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        getViewBinding().ivMallTopBg.getLayoutParams().width = BaseApplication.Companion.getWidth();
        getViewBinding().ivMallTopBg.getLayoutParams().height = getViewBinding().llMallTop.getMeasuredHeight();
        getViewBinding().ivMallTopBg.setBackground(requireActivity().getResources().getDrawable(R.mipmap.ic_mall_top));
        GlideUtils.Companion.getInstance().loadImage(requireContext(), "", R.drawable.ic_logo6, getViewBinding().ivLogo);
        getViewBinding().tvSerach.setBackground(requireActivity().getResources().getDrawable(R.drawable.c40100_frame_ff8b9e_c70808_round_16));
        ArrayList<Fragment> arrayList = this.fragments;
        CommonUtils.Companion companion = CommonUtils.Companion;
        Context requireContext = requireContext();
        // The isEmpty check stops a recreated view from adding a second home page, because the
        // list belongs to the fragment rather than to its view.
        if (arrayList.isEmpty()) {
            arrayList.add(companion.isDaweihumall(requireContext) ? new NewHomeFragment() : new HomeFragment());
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.adapter = new MyAdapter(childFragmentManager);
        getViewBinding().viewPager.setAdapter(this.adapter);
        // A limit of 1 keeps one neighbouring page alive on each side; with the single page added
        // above, no extra page is kept.
        getViewBinding().viewPager.setOffscreenPageLimit(1);
        // Posted rather than called directly, so initFirst on the first page runs after this
        // method returns and after the pager has its adapter.
        new Handler(new MessageRouter(this)).sendMessageDelayed(new Message(), 50);
        ImageView ivQrCode = getViewBinding().ivQrCode;
        ImageView ivMessage = getViewBinding().ivMessage;
        RelativeLayout rlSearch = getViewBinding().rlSearch;
        // These are the three ids that onClick checks.
        regOnClick(ivQrCode, ivMessage, rlSearch);
    }

    /**
     * Public entry for the delayed message from onViewDidLoad; it delegates to the private
     * initializer and returns that method's false result.
     */
    public static boolean handleViewDidLoadMessage(MallFragment mall, Message message) {
        return initFirstIfNotDaweihumall(mall, message);
    }

    // Runs once after the delayed message: the plain home page needs an explicit first load.
    private static final boolean initFirstIfNotDaweihumall(MallFragment mallFragment, Message message) {
        // Returns false on every path. The HomeFragment cast is reached only when isDaweihumall is
        // false, which is the case where onViewDidLoad put a HomeFragment at index 0. A
        // NullPointerException raised on the way is caught, and in that case initFirst does not
        // complete.
        try {
            CommonUtils.Companion companion = CommonUtils.Companion;
            Context requireContext = mallFragment.requireContext();
            if (!companion.isDaweihumall(requireContext)) {
                ((HomeFragment) mallFragment.getFragments().get(0)).initFirst();
                return false;
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    public final void setAdapter(MyAdapter myAdapter) {
        this.adapter = myAdapter;
    }

    public final void setFragments(ArrayList<Fragment> arrayList) {
        this.fragments = arrayList;
    }
}
