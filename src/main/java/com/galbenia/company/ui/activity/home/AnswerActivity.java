/*
 * Runs a timed multiple-choice quiz. initData fetches the question set, and setQestionState fills
 * up to four option rows for the question at pos. Each tap on an option goes through
 * setAnswerState, which records the answer, marks the right and wrong rows and locks the options.
 * Pressing next calls updateUI, which records a skip if nothing was chosen, resets the rows with
 * defaultUI, restarts the 30-second QuestionTimer and advances pos. On the last question the
 * button label switches to the finish text, and pressing it sends the joined answers to
 * AnswerSubmitActivity, whose result either closes this screen or restarts the quiz.
 */
package com.galbenia.company.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galbenia.company.R;
import com.galbenia.company.application.BaseActivity;
import com.galbenia.company.dialog.TextDialog;
import com.galbenia.company.http.BaseApi;

import app.api.FeedbackTipApi;
import model.FeedbackTip;
import app.util.AppPrefs;
import app.util.FeedbackPlayer;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView qustion_card;
    private LinearLayout correct_answer_linear;

    private TextView next_qustion;
    private TextView correct_answer;
    private TextView me_correct_answer;
    private TextView qustion_seq;
    private TextView title_right;
    private TextView qustion_time;
    private TextView question_time_overdue;
    private TextView qustion_content;
    private TextView qustion_a;
    private TextView qustion_b;
    private TextView qustion_c;
    private TextView qustion_d;
    private TextView qustion_seq_a;
    private TextView qustion_seq_b;
    private TextView qustion_seq_c;
    private TextView qustion_seq_d;
    private LinearLayout qustion_a_l;
    private LinearLayout qustion_b_l;
    private LinearLayout qustion_c_l;
    private LinearLayout qustion_d_l;
    private ImageView qustion_a_flag;
    private ImageView qustion_b_flag;
    private ImageView qustion_c_flag;
    private ImageView qustion_d_flag;

    private TextDialog baseDialog;
    /**
     * Zero-based index of the question on screen within listBean's question list; the counter
     * label shows pos + 1.
     */
    private int pos = 0;
    /**
     * Set when an option is tapped for the current question and cleared by defaultUI. It decides
     * whether next or finish must still record an unanswered entry, and whether the timeout shows
     * the overdue label.
     */
    private boolean isChoose = false;
    /**
     * Option id written into the result for a question with no pick, so a skipped or timed-out
     * question reports "0".
     */
    private String chooseId = "0";
    private String correctId;
    private String qustionId;
    private String totalCount;
    public List<FeedbackTip.FeedbackItem> qustionList;
    /**
     * One "questionId|chooseId|correctId" entry per question, in question order; on finish they
     * are joined with commas, e.g. "q1|a2|a2,q2|0|a5".
     */
    private List<String> answeResult;
    private FeedbackTip listBean;

    /**
     * Per-question outcome for the answer card: "1" for a right pick, "0" for a wrong pick, "-1"
     * for a question passed with next and no pick.
     */
    private ArrayList<String> answerList;

    /**
     * Per-question countdown; defaultUI restarts it, and it is cancelled on a load error and in
     * onDestroy.
     */
    private QuestionTimer myCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        StatusBarUtils.applyStatusBarStyle(this, true, false);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title)).setText(getString(R.string.question_challenge));
        title_right = findViewById(R.id.title_right);
        title_right.setText(getString(R.string.answer_title));
        title_right.setOnClickListener(this);
        answeResult = new ArrayList<>();
        answerList = new ArrayList<>();
        // 30 seconds per question, ticking once a second. CountDownTimer delivers its first tick
        // through the main thread's message queue after onCreate returns, so initView has already
        // assigned qustion_time; the first question's time also covers the network fetch.
        myCount = new QuestionTimer(30 * 1000, 1000);
        myCount.start();// start countdown
        initView();
        initData();

    }

    /**
     * Updates the clock label each second. When time runs out it locks the options and, only if
     * nothing was picked, shows the overdue label; it does not move to the next question.
     */
    public class QuestionTimer extends CountDownTimer {

        public QuestionTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            qustion_time.setText("00:00");
            setClickable(false);
            if (!isChoose) {
                question_time_overdue.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: with 9,400 ms left this is 9 and the label reads
            // 00:9, because the seconds are not padded. A value of 0 is skipped, and onFinish
            // writes 00:00 instead.
            long count_sec = (millisUntilFinished / 1000);
            if (count_sec != 0) {
                String timer = "00:" + count_sec;
                qustion_time.setText(timer);
            }
        }
    }

    /**
     * Binds the views the rest of the class uses; the four option rows, the answer-card image and
     * the next button send their clicks to onClick.
     */
    @Override
    public void initView() {
        qustion_seq = findViewById(R.id.qustion_seq);
        qustion_time = findViewById(R.id.qustion_time);
        qustion_card = findViewById(R.id.qustion_card);
        qustion_card.setOnClickListener(this);
        qustion_content = findViewById(R.id.qustion_content);

        qustion_seq_a = findViewById(R.id.qustion_seq_a);
        qustion_a = findViewById(R.id.qustion_a);

        qustion_seq_b = findViewById(R.id.qustion_seq_b);
        qustion_b = findViewById(R.id.qustion_b);

        qustion_seq_c = findViewById(R.id.qustion_seq_c);
        qustion_c = findViewById(R.id.qustion_c);

        qustion_seq_d = findViewById(R.id.qustion_seq_d);
        qustion_d = findViewById(R.id.qustion_d);

        next_qustion = findViewById(R.id.next_qustion);
        next_qustion.setOnClickListener(this);

        qustion_a_flag = findViewById(R.id.qustion_a_flag);
        qustion_b_flag = findViewById(R.id.qustion_b_flag);
        qustion_c_flag = findViewById(R.id.qustion_c_flag);
        qustion_d_flag = findViewById(R.id.qustion_d_flag);

        qustion_a_l = findViewById(R.id.qustion_a_l);
        qustion_a_l.setOnClickListener(this);
        qustion_b_l = findViewById(R.id.qustion_b_l);
        qustion_b_l.setOnClickListener(this);
        qustion_c_l = findViewById(R.id.qustion_c_l);
        qustion_c_l.setOnClickListener(this);
        qustion_d_l = findViewById(R.id.qustion_d_l);
        qustion_d_l.setOnClickListener(this);

        correct_answer_linear = findViewById(R.id.correct_answer_linear);
        correct_answer = findViewById(R.id.correct_answer);
        me_correct_answer = findViewById(R.id.me_correct_answer);

        question_time_overdue = findViewById(R.id.question_time_overdue);
    }

    /**
     * Loads the question set for the current user and company and shows the first question. It is
     * also called again when the user restarts from the submit screen. An empty list shows
     * nothing, and errors stop the countdown and are shown to the user.
     */
    private void initData() {
        String uid = AppPrefs.getUid(this);
        String companyId = AppPrefs.getCompanyId(this);

        BaseApi<FeedbackTip> baseApi = new FeedbackTipApi(uid, companyId);
        baseApi.setCallback(new BaseApi.Callback<FeedbackTip>() {
            @Override
            public void onSuccess(String message, FeedbackTip data) {
                // A null payload leaves the screen blank while the timer keeps running.
                if (data != null) {
                    listBean = data;
                    totalCount = data.getTotalCount();
                    qustionList = data.getQuestions();
                    // Only the first question is shown here; updateUI reads the later ones from
                    // listBean.
                    if (qustionList.size() > 0) {
                        FeedbackTip.FeedbackItem feedbackItem = qustionList.get(0);
                        setQestionState(feedbackItem);
                        // With a single question there is no next step, so the button goes
                        // straight to the finish label, which onClick checks by its text.
                        if (qustionList.size() == 1) {
                            next_qustion.setText(getString(R.string.finish_answer));
                        }
                    }
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                // Cancelling stops the clock and its timeout handling; the options stay as they
                // are.
                myCount.cancel();
                Toast.makeText(AnswerActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        baseApi.send();
    }

    /**
     * Stores the question id and correct option id for scoring, then decodes the Base64 question
     * and option texts and fills the rows in order. The rows start hidden after defaultUI, and
     * only rows for details at index 0 to 3 are made visible, so a two-option question shows A and
     * B only; details past the fourth are ignored. Each row's text view carries its option id as a
     * tag, which setAnswerState compares with correctId.
     */
    private void setQestionState(FeedbackTip.FeedbackItem item) {

        correctId = item.getCorrectId();
        qustionId = item.getQuestionId();

        // Counter such as "3/10" when pos is 2 in a 10-question list.
        qustion_seq.setText((pos + 1) + "/" + listBean.getQuestions().size());
        // The decoded bytes become a String in the platform default charset.
        byte[] questionTextByte = Base64.decode(item.getContent().getBytes(), Base64.DEFAULT);
        String questionText = new String(questionTextByte);
        qustion_content.setText(questionText);
        List<FeedbackTip.FeedbackItem.FeedbackDetail> list = item.getDetails();
        String seq;
        String content;
        String id;
        for (int i = 0; i < list.size(); i++) {
            FeedbackTip.FeedbackItem.FeedbackDetail temp = list.get(i);
            seq = temp.getSeq();
            content = temp.getText();
            id = temp.getId();
            if (i == 0) {
                qustion_a_l.setVisibility(View.VISIBLE);
                byte[] answerTextByte = Base64.decode(content, Base64.DEFAULT);
                String answerText = new String(answerTextByte);
                qustion_a.setText(answerText);
                qustion_a.setTag(id);
                // The server's seq label is shown with a trailing dot, so a seq of A reads "A.".
                qustion_seq_a.setText(seq + ".");
            } else if (i == 1) {
                qustion_b_l.setVisibility(View.VISIBLE);
                byte[] answerTextByte = Base64.decode(content, Base64.DEFAULT);
                String answerText = new String(answerTextByte);
                qustion_b.setText(answerText);
                qustion_b.setTag(id);
                qustion_seq_b.setText(seq + ".");
            } else if (i == 2) {
                qustion_c_l.setVisibility(View.VISIBLE);
                byte[] answerTextByte = Base64.decode(content, Base64.DEFAULT);
                String answerText = new String(answerTextByte);
                qustion_c.setText(answerText);
                qustion_c.setTag(id);
                qustion_seq_c.setText(seq + ".");
            } else if (i == 3) {
                qustion_d_l.setVisibility(View.VISIBLE);
                byte[] answerTextByte = Base64.decode(content, Base64.DEFAULT);
                String answerText = new String(answerTextByte);
                qustion_d.setText(answerText);
                qustion_d.setTag(id);
                qustion_seq_d.setText(seq + ".");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1110 is the request code used when opening AnswerSubmitActivity.
        // A missing "type" counts as 1 and closes the quiz. Any other value restarts it from the
        // first question.
        if ((resultCode == RESULT_OK) && (requestCode == 0x1110)) {
            if (data != null) {
                int type = data.getIntExtra("type", 1);
                if (type == 1) {
                    finish();
                } else {
                    // Resetting pos and both lists before the reload keeps the last run's results
                    // out of the next submission. defaultUI also restarts the timer.
                    pos = 0;
                    answeResult.clear();
                    answerList.clear();
                    next_qustion.setText(getString(R.string.next));
                    defaultUI();
                    initData();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_qustion:
                // The button's label acts as the state. It reads the finish text only once the
                // last question is shown (set in initData or updateUI); otherwise the tap advances
                // to the next question.
                if (TextUtils.equals(next_qustion.getText().toString().trim(), getString(R.string.finish_answer))) {

                    // A last question left unanswered still gets an entry with chooseId "0", so
                    // the submission covers it.
                    if (!isChoose) {
                        String result = qustionId + "|" + chooseId + "|" + correctId;
                        answeResult.add(result);
                    }
                    StringBuilder builder = new StringBuilder();
                    // Joins the entries with commas and leaves no trailing separator.
                    for (int i = 0; i < answeResult.size(); i++) {
                        String a = answeResult.get(i);
                        if (i == (answeResult.size() - 1)) {
                            builder.append(a);
                        } else {
                            builder.append(a).append(",");
                        }
                    }
                    Intent intent = new Intent(AnswerActivity.this, AnswerSubmitActivity.class);
                    // The count is the number of questions, sent as a string. The tip is passed
                    // through for the report request.
                    intent.putExtra("count", "" + listBean.getQuestions().size());
                    intent.putExtra("answer", builder.toString());
                    intent.putExtra("tip", listBean.getTip());
                    // This request code ties the launch to the branch in onActivityResult.
                    startActivityForResult(intent, 0x1110);
                } else {
                    updateUI();
                }
                break;
            case R.id.qustion_card:
                // The card screen receives the outcomes recorded so far under the bundle key
                // "list", which AnswerCardActivity reads.
                Intent intent1 = new Intent(AnswerActivity.this, AnswerCardActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("list", answerList);
                intent1.putExtra("bundle", bundle1);
                startActivity(intent1);
                break;
            case R.id.qustion_a_l:
                setAnswerState(((LinearLayout) v), qustion_a, qustion_seq_a, qustion_a_flag, "A");
                break;
            case R.id.qustion_b_l:
                setAnswerState(((LinearLayout) v), qustion_b, qustion_seq_b, qustion_b_flag, "B");
                break;
            case R.id.qustion_c_l:
                setAnswerState(((LinearLayout) v), qustion_c, qustion_seq_c, qustion_c_flag, "C");
                break;
            case R.id.qustion_d_l:
                setAnswerState(((LinearLayout) v), qustion_d, qustion_seq_d, qustion_d_flag, "D");
                break;
            case R.id.title_right:
                // The dialog is created on first use and reused after that.
                if (baseDialog == null) {
                    baseDialog = new TextDialog(this);
                }
                baseDialog.setTitleText(getString(R.string.answer_title));
                baseDialog.show();
                break;
        }
    }

    /**
     * Records the pick as one answeResult entry and one answerList outcome, then colours the rows.
     * A correct pick gets the yes styling and no summary line. A wrong pick gets the no styling
     * and a short vibration, and the row whose tag equals correctId is marked as correct, with a
     * summary showing the correct letter and the picked letter. The options are then locked, so
     * further taps on this question are ignored until defaultUI unlocks them.
     */
    private void setAnswerState(LinearLayout layout, TextView content, TextView seq, ImageView flag, String name) {
        isChoose = true;
        // setQestionState set this tag to the option id.
        chooseId = content.getTag().toString();
        if (!isChoose) {
            chooseId = "0";
        }
        String result = qustionId + "|" + chooseId + "|" + correctId;
        answeResult.add(result);
        // TextUtils.equals compares the two strings and accepts null on either side.
        if (TextUtils.equals(correctId, chooseId)) {
            answerList.add("1");
            setYesAnswer(layout, content, seq, flag, name, "", true);
        } else {
            answerList.add("0");
            layout.setBackgroundResource(R.drawable.answer_no_btn_bg);
            content.setTextColor(getResources().getColor(R.color.red));
            seq.setTextColor(getResources().getColor(R.color.red));
            flag.setVisibility(View.VISIBLE);
            flag.setImageResource(R.drawable.answer_no);
            FeedbackPlayer.getInstance(this).vibrate(100);
            String answer_a = null;
            String answer_b = null;
            String answer_c = null;
            String answer_d = null;
            // Rows with no tag give null here.
            if (qustion_a.getTag() != null) {
                answer_a = qustion_a.getTag().toString();
            }
            if (qustion_b.getTag() != null) {
                answer_b = qustion_b.getTag().toString();
            }
            if (qustion_c.getTag() != null) {
                answer_c = qustion_c.getTag().toString();
            }
            if (qustion_d.getTag() != null) {
                answer_d = qustion_d.getTag().toString();
            }
            // The first row whose id matches correctId is highlighted. For example, picking B when
            // C is correct marks row C and shows C as correct and B as the pick.
            if (TextUtils.equals(correctId, answer_a)) {
                setYesAnswer(qustion_a_l, qustion_a, qustion_seq_a, qustion_a_flag, "A", name, false);
            } else if (TextUtils.equals(correctId, answer_b)) {
                setYesAnswer(qustion_b_l, qustion_b, qustion_seq_b, qustion_b_flag, "B", name, false);
            } else if (TextUtils.equals(correctId, answer_c)) {
                setYesAnswer(qustion_c_l, qustion_c, qustion_seq_c, qustion_c_flag, "C", name, false);
            } else if (TextUtils.equals(correctId, answer_d)) {
                setYesAnswer(qustion_d_l, qustion_d, qustion_seq_d, qustion_d_flag, "D", name, false);
            }
        }
        setClickable(false);
    }

    /**
     * Locks or unlocks all four option rows together. It locks them after a pick and on timeout;
     * defaultUI unlocks them.
     */
    private void setClickable(boolean canClick) {
        qustion_a_l.setClickable(canClick);
        qustion_b_l.setClickable(canClick);
        qustion_c_l.setClickable(canClick);
        qustion_d_l.setClickable(canClick);
    }

    /**
     * Styles one row as the correct answer. When all is set, only that row changes; otherwise the
     * summary line is shown with the correct letter in name and the user's letter in name_me.
     */
    private void setYesAnswer(LinearLayout layout, TextView content, TextView seq, ImageView flag, String name, String name_me, boolean all) {
        layout.setBackgroundResource(R.drawable.answer_yes_btn_bg);
        content.setTextColor(getResources().getColor(R.color.red));
        seq.setTextColor(getResources().getColor(R.color.red));
        flag.setVisibility(View.VISIBLE);
        flag.setImageResource(R.drawable.answer_yes);
        if (!all) {
            correct_answer_linear.setVisibility(View.VISIBLE);
            correct_answer.setText(name);
            me_correct_answer.setText(name_me);
        }
    }

    /**
     * Returns the screen to an unanswered state for the next question. It clears the pick, hides
     * and restyles all four rows, hides the summary and overdue label, unlocks the options and
     * restarts the countdown from 30 seconds. setQestionState must run afterwards to show the rows
     * the new question has.
     */
    private void defaultUI() {
        isChoose = false;
        chooseId = "0";
        qustion_a_l.setVisibility(View.GONE);
        qustion_a_l.setBackgroundResource(R.drawable.answer_btn_bg);
        qustion_seq_a.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_a.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_a_flag.setVisibility(View.GONE);

        qustion_b_l.setVisibility(View.GONE);
        qustion_b_l.setBackgroundResource(R.drawable.answer_btn_bg);
        qustion_seq_b.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_b.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_b_flag.setVisibility(View.GONE);

        qustion_c_l.setVisibility(View.GONE);
        qustion_c_l.setBackgroundResource(R.drawable.answer_btn_bg);
        qustion_seq_c.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_c.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_c_flag.setVisibility(View.GONE);

        qustion_d_l.setVisibility(View.GONE);
        qustion_d_l.setBackgroundResource(R.drawable.answer_btn_bg);
        qustion_seq_d.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_d.setTextColor(getResources().getColor(R.color.text_secondary_color));
        qustion_d_flag.setVisibility(View.GONE);

        correct_answer_linear.setVisibility(View.GONE);

        // INVISIBLE keeps the label's space, so the layout does not shift when the label appears.
        question_time_overdue.setVisibility(View.INVISIBLE);
        setClickable(true);

        // Cancelling before start resets the remaining time to the full 30 seconds.
        myCount.cancel();
        myCount.start();
    }

    /**
     * Moves to the next question. It returns without change if the data has not loaded or the last
     * question is already shown, which leaves the end to the finish path in onClick. With 3
     * questions, a call at pos 0 shows pos 1; a call at pos 1 shows pos 2 and switches the button
     * to the finish label.
     */
    private void updateUI() {
        if (listBean == null || pos >= listBean.getQuestions().size() - 1) {
            return;
        }
        // A question left without a pick is recorded with chooseId "0" and a "-1" card outcome.
        if (!isChoose) {
            String result = qustionId + "|" + chooseId + "|" + correctId;
            answeResult.add(result);
            answerList.add("-1");
        }
        defaultUI();
        pos++;
        if (pos == (listBean.getQuestions().size() - 1)) {
            setQestionState(listBean.getQuestions().get(pos));
            next_qustion.setText(getString(R.string.finish_answer));
        } else if (pos < (listBean.getQuestions().size() - 1)) {
            setQestionState(listBean.getQuestions().get(pos));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the feedback player's resources when the screen leaves the foreground.
        FeedbackPlayer.getInstance(this).release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer reach this activity's views.
        myCount.cancel();
    }
}
