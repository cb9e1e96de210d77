/*
 * Logs a patient in through PatientSession, picks the fourth face on the feedback screen and
 * submits it. It then checks the thanks message, the record the server stored, and the ratings
 * shown by ViewFeedback.
 */
package com.lanrano.aiimsgeneric.Feedback;

import com.hsalf.smilerating.SmileRating;
import com.lanrano.aiimskalyani.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.PatientSession;
import testsupport.Server;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void aPickedRatingIsSubmittedAndShownWithTheRatingsGivenBefore() throws Exception {
        PatientSession.login("9876543210");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((SmileRating) activity.findViewById(R.id.smileRating)).getChildAt(3).performClick();
        assertEquals("4", activity.feedback.rating);
        activity.findViewById(R.id.submitButton).performClick();
        Server.await(() -> activity.resultText.length() > 0);
        assertEquals("Thank you for your feedback", activity.resultText.getText().toString());
        // The new row is expected at index 2, after two rows already in the server's data.
        JSONObject stored = Server.table("feedback").getJSONObject(2);
        assertEquals("961012500000101/4", stored.getString("crno") + "/" + stored.getString("rating"));
        ViewFeedback view = Robolectric.buildActivity(ViewFeedback.class).setup().get();
        Server.await(() -> view.ratingsText.length() > 0);
        // The list is numbered from 1, one line per rating in the form n/5.
        assertEquals("Feedback 1: 5/5\nFeedback 2: 4/5", view.ratingsText.getText().toString());
    }
}
