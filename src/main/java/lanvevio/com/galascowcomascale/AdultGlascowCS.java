/*
 * Scores an adult coma assessment from three radio groups: eye, verbal and motor response. Each
 * group's listener turns the checked button into a point value and a short label such as "E4", and
 * raises that group's completion flag. The floating button's click handler sums the three point
 * values and counts the raised flags. It then shows one indefinite, styled Snackbar: either a
 * prompt to finish all three choices, or the combined label, the total and a severity band. All
 * state lives in activity fields shared between the listeners and the click handler, so every
 * group's listener must have run before a score is shown.
 */
package lanvevio.com.galascowcomascale;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Holds the current selection of each group in fields, so a later selection in a group simply
 * overwrites the earlier one.
 */
public class AdultGlascowCS extends AppCompatActivity {
    /**
     * Sum of the three point values, written only by the button handler; it ranges from 3 to 15
     * once every group has a selection (1+1+1 up to 4+5+6).
     */
    int score;
    /**
     * Count of raised completion flags, from 0 to 3; 3 means every group has been answered.
     */
    int qtest;
    /**
     * Points for eye (1 to 4), verbal (1 to 5) and motor (1 to 6); each stays 0 until its group is
     * first checked.
     */
    int besteyeresponse;
    int bestverbalresponse;
    int bestmotorresponse;
    /**
     * Labels shown in the result, joined in eye, verbal, motor order; each is null until its group
     * is first checked, but they are only read once all three flags are set.
     */
    String besteyeresponses;
    String bestverbalresponses;
    String bestmotorresponses;
    /**
     * One completion flag per group; each listener call sets it to 1 and nothing resets it, so a
     * group counts as answered from its first selection on.
     */
    int q1=0,q2=0,q3=0;

    /**
     * Looked up in onCreate, where the listeners are attached to them.
     */
    private RadioGroup radioGroupeyeresponse;
    private RadioGroup radioGroupverbalresponse;
    private RadioGroup radioGroupmotorresponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These lookups must come after setContentView, since findViewById searches the layout
        // that call inflates.
        radioGroupeyeresponse=findViewById(R.id.myRadioGroupeye);
        radioGroupverbalresponse=findViewById(R.id.myRadioGroupverbal);
        radioGroupmotorresponse=findViewById(R.id.myRadioGroupmotor);

        radioGroupeyeresponse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Four eye options map to 4 down to 1; the top three are matched by id and
                // anything else falls to the final branch.
                if (checkedId == R.id.spontaneusly) {

                    besteyeresponse = 4;
                    besteyeresponses = "E4";
                    q1=1;
                } else if (checkedId == R.id.verbal) {

                    besteyeresponse = 3;
                    besteyeresponses = "E3";
                    q1=1;
                } else if (checkedId == R.id.pain) {

                    besteyeresponse = 2;
                    besteyeresponses = "E2";
                    q1=1;
                } else {

                    // Any id not matched above scores 1, including the -1 that RadioGroup reports
                    // when its check is cleared, so a cleared group still counts as answered.
                    besteyeresponse = 1;
                    besteyeresponses = "E1";
                    q1=1;
                }
            }});
        // Five verbal options score 5 down to 1, in the same pattern as the eye group.
        radioGroupverbalresponse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.oriented) {

                    bestverbalresponse = 5;
                    bestverbalresponses = "V5";
                    q2=1;
                } else if (checkedId == R.id.confused) {

                    bestverbalresponse = 4;
                    bestverbalresponses = "V4";
                    q2=1;
                } else if (checkedId == R.id.words) {

                    bestverbalresponse = 3;
                    bestverbalresponses = "V3";
                    q2=1;
                } else if (checkedId == R.id.sounds) {

                    bestverbalresponse = 2;
                    bestverbalresponses = "V2";
                    q2=1;
                } else {

                    // Unmatched ids, the last option among them, give V1.
                    bestverbalresponse = 1;
                    bestverbalresponses = "V1";
                    q2=1;
                }
            }});

        // Six motor options score 6 down to 1; only this group can reach 6.
        radioGroupmotorresponse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                 if (checkedId == R.id.command) {

                    bestmotorresponse = 6;
                    bestmotorresponses = "M6";
                    q3=1;
                } else if(checkedId == R.id.localizepain) {

                    bestmotorresponse = 5;
                    bestmotorresponses = "M5";
                    q3=1;
                } else if(checkedId == R.id.withdrawfrompain) {

                    bestmotorresponse = 4;
                    bestmotorresponses = "M4";
                    q3=1;
                } else if(checkedId == R.id.flextionpain) {

                    bestmotorresponse = 3;
                    bestmotorresponses = "M3";
                    q3=1;
                } else if(checkedId == R.id.extentionpain) {

                    bestmotorresponse = 2;
                    bestmotorresponses = "M2";
                    q3=1;
                } else {

                    // Fallback for any other id, scored 1 as M1.
                    bestmotorresponse = 1;
                    bestmotorresponses = "M1";
                    q3=1;
                }
            }});

        // Every result the user sees comes from this button; choosing options alone shows nothing.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Computed before the completeness check, so an unanswered group adds its 0 here;
                // the total is only displayed when all groups are answered.
                score = besteyeresponse + bestverbalresponse + bestmotorresponse;
                qtest = q1 + q2 + q3;
                // With fewer than three flags the user is asked to finish; the Snackbar stays
                // until dismissed because it is LENGTH_INDEFINITE.
                if (qtest < 3) {
                    Snackbar mSnackBar = Snackbar.make(view, "Select All Points ", Snackbar.LENGTH_INDEFINITE);
                    View mView = mSnackBar.getView();
                    // Height is given in raw pixels, so its on-screen size varies with screen
                    // density.
                    mView.setMinimumHeight(400);
                    // snackbar_text is the design library's own message view inside the Snackbar
                    // layout. The styling below depends on that view.
                    TextView mTextView = mView.findViewById(R.id.snackbar_text);
                    mView.setBackgroundColor(Color.rgb(62, 90, 134));
                    mTextView.setTextColor(Color.WHITE);
                    mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    mTextView.setTextSize(20);
                    // Tapping a Snackbar action dismisses the bar, so the empty listener is enough
                    // to close this indefinite one.
                    mSnackBar.setAction("Hide", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(ContextCompat.getColor(AdultGlascowCS.this.getApplicationContext(), R.color.colorAccent)).show();
                } else if (qtest >= 3) {

                    // Bands split the 3 to 15 range into 3-8 severe, 9-12 moderate and 13-15 mild,
                    // so exactly one branch matches; for example, E3 V4 M5 sums to 12 and shows
                    // "Score = E3V4M5 (12)" with Moderate Brain Injury on a second line.
                    if (score <= 8) {
                        // The newline puts the band on its own line under the label and total.
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + besteyeresponses + bestverbalresponses + bestmotorresponses + " (" + String.valueOf(score) + ")" + "\n(Severe Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View mView = mSnackBar.getView();
                        mView.setMinimumHeight(400);
                        TextView mTextView = mView.findViewById(R.id.snackbar_text);
                        mView.setBackgroundColor(Color.rgb(62, 90, 134));
                        mTextView.setTextColor(Color.WHITE);
                        mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                        mTextView.setTextSize(20);
                        mSnackBar.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setActionTextColor(ContextCompat.getColor(AdultGlascowCS.this.getApplicationContext(), R.color.colorAccent)).show();
                    }
                    else if (score <= 12 && score >= 9) {
                        // Reached for totals 9 to 12; the styling repeats the other branches, so
                        // every result looks the same.
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + besteyeresponses + bestverbalresponses + bestmotorresponses + " (" + String.valueOf(score) + ")" + "\n(Moderate Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View mView = mSnackBar.getView();
                        mView.setMinimumHeight(400);
                        TextView mTextView = mView.findViewById(R.id.snackbar_text);
                        mView.setBackgroundColor(Color.rgb(62, 90, 134));
                        mTextView.setTextColor(Color.WHITE);
                        mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                        mTextView.setTextSize(20);
                        mSnackBar.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setActionTextColor(ContextCompat.getColor(AdultGlascowCS.this.getApplicationContext(), R.color.colorAccent)).show();
                    }
                    else if (score >= 13 && score <= 15) {

                        // Totals 13 to 15; 15 is reachable only as E4V5M6.
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + besteyeresponses + bestverbalresponses + bestmotorresponses + " (" + String.valueOf(score) + ")" + "\n(Mild Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View mView = mSnackBar.getView();
                        mView.setMinimumHeight(400);
                        TextView mTextView = mView.findViewById(R.id.snackbar_text);
                        mView.setBackgroundColor(Color.rgb(62, 90, 134));
                        mTextView.setTextColor(Color.WHITE);
                        mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                        mTextView.setTextSize(20);
                        mSnackBar.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setActionTextColor(ContextCompat.getColor(AdultGlascowCS.this.getApplicationContext(), R.color.colorAccent)).show();
                    }


                }
            }
        });
    }



}
