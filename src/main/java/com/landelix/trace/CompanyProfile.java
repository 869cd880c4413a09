/*
 * Shows a boom menu of five buttons and opens a different activity for each one. onCreate adds one
 * builder per button from BuilderManager, setting the button type and the piece and button
 * placement before each. A listener then maps the clicked index to an explicit intent built from
 * the package name and the full class name.
 */
package com.landelix.trace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomMenuButtonCompany;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListenerAdapter;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.landelix.fragment.BuilderManager;

public class CompanyProfile extends AppCompatActivity {
    public BoomMenuButtonCompany company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.companyprofile);

        company = (BoomMenuButtonCompany) findViewById(R.id.btnCompany);

        company.setButtonEnum(ButtonEnum.TextOutsideCircle);
        company.setPiecePlaceEnum(PiecePlaceEnum.DOT_1);
        company.setButtonPlaceEnum(ButtonPlaceEnum.SC_1);
        // The click handler's index 0 refers to this first builder; the indexes follow the order
        // in which addBuilder is called.
        company.addBuilder(BuilderManager.getCompanyProfile());

        company.setButtonEnum(ButtonEnum.TextOutsideCircle);
        company.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_1);
        company.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_1);
        company.addBuilder(BuilderManager.getProfileUser());

        company.setButtonEnum(ButtonEnum.TextOutsideCircle);
        company.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_2);
        company.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_2);
        company.addBuilder(BuilderManager.getChooseIcon());

        company.setButtonEnum(ButtonEnum.TextOutsideCircle);
        company.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_3);
        company.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_3);
        company.addBuilder(BuilderManager.getUserLocation());

        company.setButtonEnum(ButtonEnum.TextOutsideCircle);
        company.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_4);
        company.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_4);
        company.addBuilder(BuilderManager.getTrackingUser());

        // Index 0 opens company.view.Profile, 1 ChooseCompany, 2 ChooseIcon, 3 HomeLocation and 4
        // ChooseLocations; any other index does nothing. Each target must be declared in the app
        // manifest, or startActivity throws ActivityNotFoundException.
        company.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {

                if (index == 0) {

                    Intent c = new Intent();
                    // setClassName takes the package first and the fully qualified class name
                    // second.
                    c.setClassName("com.landelix.trace", "com.landelix.trace.company.view.Profile");
                    startActivity(c);
                }

                else if (index == 1) {

                    Intent c = new Intent();
                    c.setClassName("com.landelix.trace", "com.landelix.trace.company.ChooseCompany");
                    startActivity(c);
                }

                else if (index == 2) {

                    Intent c = new Intent();
                    c.setClassName("com.landelix.trace", "com.landelix.trace.company.icon.ChooseIcon");
                    startActivity(c);
                }

                else if (index == 3) {

                    Intent c = new Intent();
                    c.setClassName("com.landelix.trace", "com.landelix.trace.HomeLocation");
                    startActivity(c);
                }

                else if (index == 4) {

                    Intent c = new Intent();
                    c.setClassName("com.landelix.trace", "com.landelix.trace.company.ChooseLocations");
                    startActivity(c);
                }
            }
        });

    }
}
