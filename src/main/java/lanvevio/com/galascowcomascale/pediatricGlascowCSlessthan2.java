/*
 * Computes a coma score for the under-two layout from three radio groups covering eye opening,
 * verbal response and motor response. Checking a button in any group stores that group's points, a
 * letter-and-digit label and a flag marking the group answered. Tapping the floating button adds
 * up the points and checks that all three flags are set. It then shows a persistent, styled
 * Snackbar with either a request to complete the choices, or the labels, the total and a severity
 * band. The listeners and the button share state only through the activity's fields.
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
 * Each field keeps the latest choice of its group; checking another button in that group replaces
 * it.
 */
public class pediatricGlascowCSlessthan2 extends AppCompatActivity {
    /**
     * Total points, set in the button handler; with every group answered it lies between 3 and 15.
     */
    int score;
    /**
     * How many of the three groups have been answered, from 0 to 3.
     */
    int qtest;
    /**
     * Point values stay 0 until their group fires its listener; then eye is 1 to 4, verbal 1 to 5
     * and motor 1 to 6.
     */
    int eyeopenning;
    int verbalresponse;
    int motorresponse;
    /**
     * Label parts are joined eye, verbal, motor in the result; they start null and are read only
     * after all three flags are set.
     */
    String eyeopennings;
    String verbalresponses;
    String motorresponses;
    /**
     * One flag per group; each is set to 1 whenever its listener runs and never set back to 0.
     */
    int q1=0,q2=0,q3=0;

    /**
     * Bound to the under-two layout's groups in onCreate.
     */
    private RadioGroup radioGroupeyeresponseless2;
    private RadioGroup radioGroupverbalresponseless2;
    private RadioGroup radioGroupmotorresponseless2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede the findViewById calls below, which look up views in this
        // layout.
        setContentView(R.layout.activity_pediatric_glascow_cs_lessthan2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        radioGroupeyeresponseless2=findViewById(R.id.myRadioGroupeyeless2);
        radioGroupverbalresponseless2=findViewById(R.id.myRadioGroupverballess2);
        radioGroupmotorresponseless2=findViewById(R.id.myRadioGroupmotorless2);

        radioGroupeyeresponseless2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Eye options map to 4, 3 and 2 by id; everything else scores 1.
                if (checkedId == R.id.spontaneuslyless2) {

                    eyeopenning = 4;
                    eyeopennings = "E4";
                    q1=1;
                } else if (checkedId == R.id.verballess2) {

                    eyeopenning = 3;
                    eyeopennings = "E3";
                    q1=1;
                } else if (checkedId == R.id.painless2) {

                    eyeopenning = 2;
                    eyeopennings = "E2";
                    q1=1;
                } else {

                    // This includes the -1 id RadioGroup passes when its check is cleared, which
                    // still marks the group answered with E1.
                    eyeopenning = 1;
                    eyeopennings = "E1";
                    q1=1;
                }
            }});
        radioGroupverbalresponseless2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Verbal options run from 5 down to 2 by id, with the remaining case scoring 1.
                if (checkedId == R.id.coosbabblesless2) {

                    verbalresponse = 5;
                    verbalresponses = "V5";
                    q2=1;
                } else if (checkedId == R.id.irritablecriesless2) {

                    verbalresponse = 4;
                    verbalresponses = "V4";
                    q2=1;
                } else if (checkedId == R.id.criestopainless2) {

                    verbalresponse = 3;
                    verbalresponses = "V3";
                    q2=1;
                } else if (checkedId == R.id.moanstopainless2) {

                    verbalresponse = 2;
                    verbalresponses = "V2";
                    q2=1;
                } else {

                    // Fallback for every unmatched id, giving V1.
                    verbalresponse = 1;
                    verbalresponses = "V1";
                    q2=1;
                }
            }});

        radioGroupmotorresponseless2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Motor options run from 6 down to 2 by id; the top value exceeds the other
                // groups' maximums.
                if (checkedId == R.id.movesspontaneuslyless2) {

                    motorresponse = 6;
                    motorresponses = "M6";
                    q3=1;
                } else if(checkedId == R.id.withdrawtotouchless2) {

                    motorresponse = 5;
                    motorresponses = "M5";
                    q3=1;
                } else if(checkedId == R.id.withdrawtopainless2) {

                    motorresponse = 4;
                    motorresponses = "M4";
                    q3=1;
                } else if(checkedId == R.id.flexorposturingpainless2) {

                    motorresponse = 3;
                    motorresponses = "M3";
                    q3=1;
                } else if(checkedId == R.id.extensorposturingpainless2) {

                    motorresponse = 2;
                    motorresponses = "M2";
                    q3=1;
                } else {

                    // Any other id lands here as M1.
                    motorresponse = 1;
                    motorresponses = "M1";
                    q3=1;
                }
            }});

        // The result appears only when this button is tapped.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Summed before completeness is checked; a missing group contributes 0, but the
                // sum is not shown in that case.
                score = eyeopenning + verbalresponse + motorresponse;
                qtest = q1 + q2 + q3;
                // Fewer than three answered groups gives the prompt instead of a score.
                if (qtest < 3) {
                    Snackbar mSnackBar = Snackbar.make(view, "Select All Points ", Snackbar.LENGTH_INDEFINITE);
                    View mView = mSnackBar.getView();
                    // The minimum height is in raw pixels, not density-independent units.
                    mView.setMinimumHeight(400);
                    // The design library's snackbar_text id reaches the message TextView inside
                    // the Snackbar layout, which the styling lines below change.
                    TextView mTextView = mView.findViewById(R.id.snackbar_text);
                    mView.setBackgroundColor(Color.rgb(62, 90, 134));
                    mTextView.setTextColor(Color.WHITE);
                    mTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    mTextView.setTextSize(20);
                    // A tap on the action closes the Snackbar, so the listener can stay empty.
                    mSnackBar.setAction("Hide", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(ContextCompat.getColor(pediatricGlascowCSlessthan2.this.getApplicationContext(), R.color.colorAccent)).show();
                } else if (qtest >= 3) {

                    // Three to eight is severe, nine to twelve moderate and thirteen to fifteen
                    // mild; for example, E2 V2 M4 totals 8 and shows "Score = E2V2M4 (8)" above
                    // the Severe Brain Injury line.
                    if (score <= 8) {
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Severe Brain Injury)", Snackbar.LENGTH_INDEFINITE);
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
                        }).setActionTextColor(ContextCompat.getColor(pediatricGlascowCSlessthan2.this.getApplicationContext(), R.color.colorAccent)).show();
                    }
                    else if (score <= 12 && score >= 9) {
                        // Same message layout as the other bands; only the band text differs.
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Moderate Brain Injury)", Snackbar.LENGTH_INDEFINITE);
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
                        }).setActionTextColor(ContextCompat.getColor(pediatricGlascowCSlessthan2.this.getApplicationContext(), R.color.colorAccent)).show();
                    }
                    else if (score >= 13 && score <= 15) {

                        // Mild band; the all-highest choice, E4 V5 M6, gives the maximum of 15.
                        Snackbar mSnackBar = Snackbar.make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Mild Brain Injury)", Snackbar.LENGTH_INDEFINITE);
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
                        }).setActionTextColor(ContextCompat.getColor(pediatricGlascowCSlessthan2.this.getApplicationContext(), R.color.colorAccent)).show();
                    }


                }
            }
        });
    }




}
