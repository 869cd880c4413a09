package com.landelix.trace.company.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.landelix.hypertrack.util.ImageUtils;
import com.landelix.hypertrack.util.images.DefaultCallback;
import com.landelix.hypertrack.util.images.EasyImage;
import com.landelix.hypertrack.util.images.RoundedImageView;
import com.landelix.trace.R;
import com.landelix.trace.company.fragment.ProfileTabFragment;
import com.landelix.xml.ReadXMLFile;
import com.landelix.xml.WriteXMLFile;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * The user's own name and photo, kept in Trace/Data/ProfileTabFragment.xml: the file the drawer
 * headers of ChooseProfile, ChooseLocations and DashboardUser show.
 */
public class Profile extends AppCompatActivity {
    private static final String XML_NAME = ProfileTabFragment.class.getSimpleName();

    EditText nameView;
    RoundedImageView photoView;
    String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        nameView = (EditText) findViewById(R.id.profile_name);
        photoView = (RoundedImageView) findViewById(R.id.profile_image_view);
        File xmlFile = new ReadXMLFile().ReadXMLFileBro(XML_NAME);
        if (xmlFile.exists()) {
            try {
                Element profile = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile)
                        .getElementsByTagName("profile").item(0);
                nameView.setText(profile.getElementsByTagName("name").item(0).getTextContent());
                image = profile.getElementsByTagName("image").item(0).getTextContent();
                photoView.setImageBitmap(BitmapFactory.decodeFile(image));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.profile_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WriteXMLFile().WriteXMLCompany(XML_NAME, nameView.getText().toString(), image);
                Toast.makeText(Profile.this, "Profile disimpan", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /** The photo's android:onClick. */
    public void onProfileImageViewClicked(View view) {
        EasyImage.openChooser(this, "Please select", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source) {
                Toast.makeText(Profile.this, R.string.profile_pic_choose_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source) {
                image = ImageUtils.getScaledFile(imageFile).getAbsolutePath();
                photoView.setImageBitmap(BitmapFactory.decodeFile(image));
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });
    }
}
