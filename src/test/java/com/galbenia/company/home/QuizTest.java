/*
 * Robolectric tests of the quiz, its answer card and the score report, run against the test
 * backend. `tap` clicks and settles, so server replies and posted UI updates land before each
 * assertion. `badges` reads each grid cell's text label. The main test answers some questions,
 * lets one time out and opens the answer card midway. It then skips to the end, builds the report
 * from the submit intent, and feeds results back by hand to check restart and finish. The second
 * test loads the quiz with the server stopped.
 */
package com.galbenia.company.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbenia.company.BackendTest;
import com.galbenia.company.R;
import com.galbenia.company.ui.activity.home.AnswerActivity;
import com.galbenia.company.ui.activity.home.AnswerCardActivity;
import com.galbenia.company.ui.activity.home.AnswerSubmitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Jobs 11-13: the quiz, its answer card and the score report. */
public class QuizTest extends BackendTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The badge texts of an answer card or report grid. */
    private static String badges(Activity activity) {
        // The same grid id is used on the answer card and on the report, so this helper serves
        // both.
        ViewGroup grid = activity.findViewById(R.id.indexGrid);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.append(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText()).append(' ');
        }
        // Labels are joined with single spaces and trimmed, so 20 one-word labels split back into
        // 20 parts.
        return out.toString().trim();
    }

    // Jobs 11, 12, 13
    @Test
    public void quizCardAndReport() {
        logIn(COMPANY_PHONE, COMPANY_PASSWORD);
        AnswerActivity quiz = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        settle();
        assertEquals("1/20", text(quiz, R.id.qustion_seq));
        assertEquals("《中华人民共和国环境保护法》自哪一年起施行？", text(quiz, R.id.qustion_content));
        assertEquals("B.", text(quiz, R.id.qustion_seq_b));
        assertEquals("2015年", text(quiz, R.id.qustion_b));
        // the rules dialog
        tap(quiz, R.id.title_right);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(quiz.getString(R.string.answer_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Question 1's correct option is B, so the correct-answer panel stays hidden.
        tap(quiz, R.id.qustion_b_l);                      // right
        assertEquals(View.GONE, quiz.findViewById(R.id.correct_answer_linear).getVisibility());
        tap(quiz, R.id.next_qustion);
        // Question 2 answered B while A is right: the panel shows both letters.
        tap(quiz, R.id.qustion_b_l);                      // wrong: A is right
        assertEquals("A", text(quiz, R.id.correct_answer));
        assertEquals("B", text(quiz, R.id.me_correct_answer));
        tap(quiz, R.id.next_qustion);
        // question 3 runs out of time: the options lock
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.question_time_overdue).getVisibility());
        // Advancing the main looper's clock by 31 seconds runs question 3's countdown out without
        // any answer being picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("00:00", text(quiz, R.id.qustion_time));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.question_time_overdue).getVisibility());
        // When time is up the option rows stop taking clicks.
        assertFalse(quiz.findViewById(R.id.qustion_a_l).isClickable());
        tap(quiz, R.id.next_qustion);

        // job 12: the answer card of the questions so far
        tap(quiz, R.id.qustion_card);
        // The started card intent is popped and used to build the card activity separately; it is
        // not launched automatically.
        Intent cardIntent = shadowOf(quiz).getNextStartedActivity();
        AnswerCardActivity card = Robolectric.buildActivity(AnswerCardActivity.class, cardIntent).setup().get();
        // The card has one cell per question (20) even though only three have been reached.
        assertEquals(20, ((ViewGroup) card.findViewById(R.id.indexGrid)).getChildCount());
        // The extra lists results so far: question 1 right (1), question 2 wrong (0), question 3
        // timed out (-1).
        assertEquals("[1, 0, -1]", cardIntent.getBundleExtra("bundle").getStringArrayList("list").toString());

        tap(quiz, R.id.qustion_b_l);                      // right
        tap(quiz, R.id.next_qustion);
        assertEquals("5/20", text(quiz, R.id.qustion_seq));
        tap(quiz, R.id.qustion_c_l);                      // right
        // Fifteen taps move from question 5 to question 20, leaving questions 6 to 20 unanswered.
        for (int i = 5; i < 20; i++) {                    // 6-20 left unanswered
            tap(quiz, R.id.next_qustion);
        }
        assertEquals("20/20", text(quiz, R.id.qustion_seq));
        // On the last question the button reads finish, and the next tap submits.
        assertEquals(quiz.getString(R.string.finish_answer), text(quiz, R.id.next_qustion));
        tap(quiz, R.id.next_qustion);

        // job 13: the answers are graded by the server
        Intent submitIntent = shadowOf(quiz).getNextStartedActivityForResult().intent;
        String answers = submitIntent.getStringExtra("answer");
        // Each comma-separated entry reads question|picked|right, with options counted from 1 for
        // A and 0 for no pick. For example, 2|2|1 is question 2 answered B while A was right, and
        // 3|0|3 is the timed-out question.
        assertTrue(answers, answers.startsWith("1|2|2,2|2|1,3|0|3,4|2|2,5|3|3,6|0|2,"));
        assertEquals(20, answers.split(",").length);
        AnswerSubmitActivity report = Robolectric.buildActivity(AnswerSubmitActivity.class, submitIntent).setup().get();
        settle();
        // The server grades questions 1, 4 and 5 right, question 2 wrong, and questions 3 and 6-20
        // (16 in all) unanswered. That gives 3+1+16=20 and a rate of 3/20 = 15%.
        assertEquals("15", text(report, R.id.answer_report_score));
        assertEquals("3", text(report, R.id.answer_report_zq));
        assertEquals("1", text(report, R.id.answer_report_cw));
        assertEquals("16", text(report, R.id.answer_report_wd));
        assertEquals("正确率15%", text(report, R.id.answer_report_lv));
        assertEquals(20, badges(report).split(" ").length);

        // "continue" restarts the quiz, "finish" closes it
        tap(report, R.id.answer_report_continue);
        shadowOf(quiz).receiveResult(submitIntent, Activity.RESULT_OK, shadowOf(report).getResultIntent());
        settle();
        assertFalse(quiz.isFinishing());
        // After continue, the quiz starts again at question 1 with the button reset to next.
        assertEquals("1/20", text(quiz, R.id.qustion_seq));
        assertEquals(quiz.getString(R.string.next), text(quiz, R.id.next_qustion));
        // A result carrying type 1 is the finish path: the quiz finishes itself.
        shadowOf(quiz).receiveResult(submitIntent, Activity.RESULT_OK, new Intent().putExtra("type", 1));
        assertTrue(quiz.isFinishing());
    }

    // Job 11 with the server down: the error shows, the countdown stops and "next" does nothing.
    @Test
    public void quizWhenServerIsDown() {
        // The server is stopped before the quiz is built, so the question load fails and exactly
        // one toast shows.
        Backend.stop();
        AnswerActivity quiz = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        settle();
        assertEquals(1, ShadowToast.shownToastCount());
        tap(quiz, R.id.next_qustion);
        // Even after 31 seconds the timer never reaches 00:00, and tapping next leaves the button
        // text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNotEquals("00:00", text(quiz, R.id.qustion_time));
        assertEquals(quiz.getString(R.string.next), text(quiz, R.id.next_qustion));
    }
}
