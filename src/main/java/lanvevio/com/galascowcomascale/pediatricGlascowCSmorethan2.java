/*
 * Computes a pediatric coma score from three radio groups (eye, verbal and motor) and reports it
 * in a snackbar. Each group's listener writes a numeric subscore, a short label such as "E4" and a
 * completion flag into shared fields. The floating button then sums the subscores and the flags.
 * It shows a styled snackbar that either asks for every group to be answered or gives the combined
 * label, the total and a severity band. The flags start at 0 and are only ever set to 1, so a
 * result appears only after all three listeners have fired.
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
 * Everything lives in the activity's fields, so each value stays as last chosen until the activity
 * is recreated.
 */
public class pediatricGlascowCSmorethan2 extends AppCompatActivity {

    /**
     * The three groups are bound in onCreate, and each gets one listener that feeds the fields
     * below.
     */
    private RadioGroup radioGroupeyeresponsemore2,radioGroupverbalresponsemore2,radioGroupmotorresponsemore2;
    /**
     * The subscores run 1–4 for eye, 1–5 for verbal and 1–6 for motor, and stay 0 until chosen.
     * score is their sum, and qtest counts how many groups are answered (0–3).
     */
    int eyeopenning,verbalresponse,motorresponse,score,qtest;
    /**
     * These labels stay null until their group is answered, but they are only read once qtest
     * reaches 3, so null never reaches the message.
     */
    String eyeopennings,verbalresponses,motorresponses;
    // Each flag becomes 1 once its radio group has a selection
    int q1=0,q2=0,q3=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pediatric_glascow_cs_morethan2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout becomes the action bar, so the layout must contain the
        // toolbar id.
        setSupportActionBar(toolbar);

        radioGroupeyeresponsemore2 = findViewById(R.id.myRadioGroupeyemore2);
        radioGroupverbalresponsemore2 = findViewById(R.id.myRadioGroupverbalmore2);
        radioGroupmotorresponsemore2 = findViewById(R.id.myRadioGroupmotormore2);

        // Any checked id other than the first three falls to the else branch and scores 1. This
        // includes -1, which RadioGroup reports when the selection is cleared, so clearing still
        // counts the group as answered.
        radioGroupeyeresponsemore2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.spontaneuslymore2){
                    eyeopenning = 4;
                    eyeopennings = "E4";
                    q1 =1;
                }else if(checkedId == R.id.verbalmore2){
                    eyeopenning = 3;
                    eyeopennings = "E3";
                    q1 =1;
                }else if(checkedId == R.id.painmore2){
                    eyeopenning = 2;
                    eyeopennings = "E2";
                    q1 =1;
                }else{
                    eyeopenning = 1;
                    eyeopennings = "E1";
                    q1 =1;
                }
            }
        });

        // Five verbal options map to 5 down to 1, and any id not matched earlier lands on V1.
        radioGroupverbalresponsemore2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.orientedapproportiatemore2){
                    verbalresponse = 5;
                    verbalresponses = "V5";
                    q2=1;
                }else if(checkedId == R.id.confusedmore2){
                    verbalresponse = 4;
                    verbalresponses = "V4";
                    q2=1;
                }else if(checkedId == R.id.inapproporiatewordsmore2){
                    verbalresponse = 3;
                    verbalresponses = "V3";
                    q2=1;
                }else if(checkedId == R.id.incomprehensivesoundsmore2){
                    verbalresponse = 2;
                    verbalresponses = "V2";
                    q2=1;
                }else{
                    verbalresponse = 1;
                    verbalresponses = "V1";
                    q2=1;
                }
            }
        });

        // Six motor options map to 6 down to 1, and the final else gives M1.
        radioGroupmotorresponsemore2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.obeyscommandsmore2){
                    motorresponse = 6;
                    motorresponses = "M6";
                    q3 = 1;
                }else if(checkedId == R.id.localizetopainmore2){
                    motorresponse = 5;
                    motorresponses = "M5";
                    q3 = 1;
                }else if(checkedId == R.id.withdrawtopainmore2){
                    motorresponse = 4;
                    motorresponses = "M4";
                    q3 = 1;
                }else if(checkedId == R.id.flexorposturingpainmore2){
                    motorresponse = 3;
                    motorresponses = "M3";
                    q3 = 1;
                }else if(checkedId == R.id.extensorposturingpainmore2){
                    motorresponse = 2;
                    motorresponses = "M2";
                    q3 = 1;
                }else{
                    motorresponse = 1;
                    motorresponses = "M1";
                    q3 = 1;
                }
            }
        });



        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sum is taken before completeness is checked, and an unanswered group adds 0
                // here. For example, E3 with nothing else chosen gives 3, but that total is never
                // shown because qtest is only 1.
                score = verbalresponse + motorresponse + eyeopenning;
                // Because each flag is 0 or 1, qtest equals the number of answered groups. For
                // example, eye and motor chosen gives 1 + 0 + 1 = 2.
                qtest = q1 + q2 + q3;
                // Any unanswered group keeps qtest below 3, so only the prompt is shown and the
                // partial score is discarded.
                if (qtest < 3) {
                    // LENGTH_INDEFINITE keeps the snackbar visible until the user presses its
                    // action or it is replaced by another one.
                    Snackbar sn = Snackbar
                            .make(view, "Select All Points ", Snackbar.LENGTH_INDEFINITE);
                    View sbView = sn.getView();
                    // The minimum height is in pixels, which gives room for the larger centred
                    // text set below.
                    sbView.setMinimumHeight(400);
                    // snackbar_text is the message view inside the design library's snackbar, and
                    // restyling it changes only this instance.
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    sbView.setBackgroundColor(Color.rgb(62,90,134));
                    textView.setTextColor(Color.WHITE);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTextSize(20);
                    // The action listener is empty because pressing a snackbar action already
                    // dismisses it, so "Hide" just closes the message.
                    sn.setAction("Hide", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                            .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))

                            .show();
                } else if (qtest >= 3) {

                    // Once all three groups are answered, each subscore is at least 1 and at most
                    // its maximum, so score lies in 3–15. The three bands below together cover
                    // that whole range, so exactly one of them fires. For example, E2 V2 M4 gives
                    // 8, which is shown as "Score = E2V2M4 (8)" with the severe label.
                    if (score <= 8) {
                        Snackbar sn = Snackbar
                                .make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Severe Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View sbView = sn.getView();
                        sbView.setMinimumHeight(400);
                        TextView textView = sbView.findViewById(R.id.snackbar_text);
                        sbView.setBackgroundColor(Color.rgb(62,90,134));
                        textView.setTextColor(Color.WHITE);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setTextSize(20);
                        sn.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                                .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))

                                .show();
                    } else if (score <= 12 && score >= 9) {
                        // Totals from 9 to 12 are reported as moderate. For example, E3 V4 M5
                        // gives 12.
                        Snackbar sn = Snackbar
                                .make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Moderate Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View sbView = sn.getView();
                        sbView.setMinimumHeight(400);
                        TextView textView = sbView.findViewById(R.id.snackbar_text);
                        sbView.setBackgroundColor(Color.rgb(62,90,134));
                        textView.setTextColor(Color.WHITE);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setTextSize(20);
                        sn.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                                .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))

                                .show();
                    } else if (score >= 13 && score <= 15) {
                        // Totals from 13 to 15 are reported as mild. The top of this band, E4 V5
                        // M6, gives 15.
                        Snackbar sn = Snackbar
                                .make(view, "Score = " + eyeopennings + verbalresponses + motorresponses + " (" + String.valueOf(score) + ")" + "\n(Mild Brain Injury)", Snackbar.LENGTH_INDEFINITE);
                        View sbView = sn.getView();
                        sbView.setMinimumHeight(400);
                        TextView textView = sbView.findViewById(R.id.snackbar_text);
                        sbView.setBackgroundColor(Color.rgb(62,90,134));
                        textView.setTextColor(Color.WHITE);
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setTextSize(20);
                        sn.setAction("Hide", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                            }
                        })
                                .setActionTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))

                                .show();
                    }
                }


            }
        });
    }

}
