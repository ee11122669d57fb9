/*
 * Supervisor production menu: two buttons open either the consolidated report or the team
 * production screen, under a centered title with a back arrow and the refresh menu.
 */
package br.com.torrovex;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.torrovex.mobile_copasa.R;

import java.util.ArrayList;

public class ProducaoSupervisorActivity extends MaxlineAppCompactActivity {

    private Button btnConsolidado;
    private Button btnEquipe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.producao_supervisor);

        setTitle(getString(R.string.prod));
        // Must come after setTitle, because centerTitle looks up the title view by its text.
        centerTitle();


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left);

        // btnAcao2 leads to the team screen and btnAcao1 to the consolidated report.
        btnEquipe = (Button) findViewById(R.id.btnAcao2);
        btnConsolidado = (Button) findViewById(R.id.btnAcao1);

        btnConsolidado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The consolidated report fetches its data when it is created, so each tap starts
                // a new request.
                startActivity(new Intent(getApplicationContext(), ProducaoConsolidadaSupervisorActivity.class));
            }
        });

        btnEquipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ProducaoSupervisorEquipeActivity.class));
            }
        });
    }


    /**
     * Same lookup as the report screen: a single title match is used, otherwise the match inside a
     * Toolbar. It is widened to full width so center alignment centers it on the bar.
     */
    private void centerTitle() {
        ArrayList<View> textViews = new ArrayList<>();

        getWindow().getDecorView().findViewsWithText(textViews, getTitle(), View.FIND_VIEWS_WITH_TEXT);

        if(textViews.size() > 0) {
            AppCompatTextView appCompatTextView = null;
            if(textViews.size() == 1) {
                appCompatTextView = (AppCompatTextView) textViews.get(0);
            } else {
                for(View v : textViews) {
                    if(v.getParent() instanceof Toolbar) {
                        appCompatTextView = (AppCompatTextView) v;
                        break;
                    }
                }
            }

            if(appCompatTextView != null) {
                ViewGroup.LayoutParams params = appCompatTextView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                appCompatTextView.setLayoutParams(params);
                appCompatTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds the same refresh menu as the report screen; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_atualizar, menu);
        return true;
    }
}
