/*
 * Signs in and opens the FAQ screen from the main screen's fourth tab. It then checks the contact
 * button's text and layout, and that tapping it starts ServiceMessageActivity with a source extra
 * naming the FAQ page.
 */
package com.lanbetra.now.help;

import com.lanbetra.now.TestSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.money.Steps;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job 54: Mine's FAQ's contact button opens the support chat, telling it the page the user asked from. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupportChatTest {

    /**
     * Starts the server once for the class, before the sign-in.
     */
    @BeforeClass
    public static void server() throws Exception {
        Steps.server();
    }

    @Test
    public void faqOpensTheSupportChat() throws Exception {
        TestSteps.login("13900000054");
        MainActivity main = Steps.launch();
        TestSteps.tap(Steps.tab(main, 3).findViewById(R.id.user_faq));
        FAQActivity faq = (FAQActivity) Steps.opened(main);
        assertEquals("the contact button reads", faq.getString(R.string.about_customer), ((android.widget.TextView) faq.findViewById(R.id.fag_btn_go_to_the_service)).getText().toString());
        android.view.View contact = faq.findViewById(R.id.fag_btn_go_to_the_service);
        // A positive width means the button is laid out, so the tap below reaches it.
        assertTrue("the contact button shows", Steps.waitFor(() -> contact.isShown() && contact.getWidth() > 0));
        TestSteps.tap(contact);
        // The component is compared by class name, and the source extra must equal the
        // string_faq_page text exactly.
        Intent chat = Steps.nextIntent(faq);
        assertEquals(ServiceMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(faq.getString(R.string.string_faq_page), chat.getStringExtra("source"));
    }
}
