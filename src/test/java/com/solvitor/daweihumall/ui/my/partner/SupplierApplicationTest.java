package com.solvitor.daweihumall.ui.my.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.MainActivity;
import com.solvitor.daweihumall.ui.my.MyFragment;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The supplier application from the my tab's 合伙人 entry, by the state that ums-partner-review/judge
 * gives: none yet (13800000001) leads through the form to the review page; a refused one
 * (13818000003) to the page that starts a new one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupplierApplicationTest extends SignedIn {

    private View view(int id) {
        return phone.current().findViewById(id);
    }

    private void openMyTab(String phoneNumber) {
        openMain(phoneNumber);
        phone.tap("rb_my");
        // The my tab hides tv_assistant only once the supplier state has loaded, so waiting on it
        // keeps the later tap on tv_partner from reaching a tab that has not loaded yet.
        waitFor(() -> view(R.id.tv_assistant).getVisibility() == View.GONE);
        assertEquals("the supplier state hides the merchant assistant", View.GONE, view(R.id.tv_assistant).getVisibility());
    }

    /** The real time of the last tap on PictureSelector's screens. */
    private long pickerTapped;

    /**
     * Taps on PictureSelector's screens, or on a tile that opens them: PictureSelector takes a tap
     * within 800 ms (of the real clock) after another, or after it opened, as a double tap.
     */
    private void pickerTap(String target) {
        // Waits more than 1000 ms to leave a margin over PictureSelector's 800 ms window. It reads
        // the real clock because that window is timed on it. pickerTapped starts at 0, so the
        // first tap does not wait.
        waitFor(() -> System.currentTimeMillis() - pickerTapped > 1000);
        phone.tap(target);
        pickerTapped = System.currentTimeMillis();
    }

    /** Picks the gallery's picture for this photo tile, as PictureSelector's screens ask. */
    private void photo(String tile, int tip) {
        pickerTap(tile);
        // Waits for more than one child in the grid, so the gallery's picture is listed before it
        // is checked.
        waitFor(() -> view(R.id.picture_recycler) != null && ((RecyclerView) view(R.id.picture_recycler)).getChildCount() > 1);
        pickerTap("tvCheck");
        pickerTap("btnCheck");
        pickerTap("picture_tv_ok");
        // The upload is done once the form is back and the tile's tip is hidden; the next tile
        // waits for that.
        waitFor(() -> phone.current() instanceof PartnerInfoActivity && view(tip).getVisibility() == View.GONE);
        assertEquals("the uploaded photo is shown", View.GONE, view(tip).getVisibility());
    }

    private MyFragment myTab() {
        return (MyFragment) ((MainActivity) phone.current()).getSupportFragmentManager().findFragmentByTag("myFragment");
    }

    @Test
    public void anApplicationWithIdPhotosAndRegionIsSentAndThenUnderReview() throws Exception {
        File picture = new File(app.getCacheDir(), "IMG_0101.png");
        BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        // The fixed seed gives the same pixels on every run.
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 150; y++) {
                img.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(img, "png", picture);
        openMyTab("13800000001");
        phone.gallery(picture);

        phone.tap("tv_partner");
        assertTrue(phone.current() instanceof ApplyPartnerActivity);
        phone.tap("tv_become");
        assertTrue(phone.current() instanceof PartnerInfoActivity);
        phone.type("et_name", "王大伟").type("et_id_card", "11010519491231002X");
        photo("rl_positive", R.id.tv_positive_tip);
        photo("rl_side", R.id.tv_side_tip);
        phone.type("et_corporate_name", "大伟石材有限公司").type("et_license", "91350200MA31XXXX0K");
        phone.tap("tv_city");
        waitFor(() -> view(R.id.options1) != null);
        phone.tap("tv_finish");
        // Finishing without moving the options keeps the picker's initial choice, which this
        // expects to be this region.
        assertEquals("福建省厦门市思明区", ((TextView) view(R.id.tv_city)).getText().toString());
        phone.type("et_address", "湖滨南路1号").type("et_job", "经理").type("et_phone", "13800000001")
                .type("et_email", "dawei@example.com");
        phone.tap("tv_submit");
        assertTrue(phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof PartnerExamineActivity);
        assertTrue("the application is under review", phone.current() instanceof PartnerExamineActivity);

        phone.tap("tv_go_home");
        waitFor(() -> phone.current() instanceof MainActivity);
        phone.tap("rb_my");
        // The my tab asks for the supplier state again as it comes back.
        waitFor(() -> myTab().getPartner() != null && "2".equals(myTab().getPartner().getStatus()));
        phone.tap("tv_partner");
        assertTrue("the backend keeps it under review", phone.current() instanceof PartnerExamineActivity);
    }

    @Test
    public void aRefusedApplicationOpensTheFailPageWhichStartsANewOne() {
        openMyTab("13818000003");
        phone.tap("tv_partner");
        assertTrue(phone.current() instanceof PartnerFailActivity);
        phone.tap("tv_submit");
        assertTrue(phone.current() instanceof ApplyPartnerActivity);
    }
}
