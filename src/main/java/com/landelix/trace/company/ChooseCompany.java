/*
 * Lets the user enter a company name and pick a picture, saves both to an XML file through
 * WriteXMLFile, and on a later launch reads that file back to show the saved values locked for
 * reading. onCreate looks up the views and calls initReadData, which switches to read-only mode
 * when the file exists; the edit button unlocks the fields and the register button saves and opens
 * MenuUtama. A picked picture arrives in onActivityResult and is held in profileImage and the
 * static image path until it is saved. A drawer built in onInt sends menu positions to fragments,
 * activities or toasts.
 */
package com.landelix.trace.company;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpLiveo;
import br.liveo.navigationliveo.NavigationLiveo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.landelix.fragment.MainFragment;
import com.landelix.fragment.ViewPagerFragment;
import com.landelix.hypertrack.util.ImageUtils;
import com.landelix.hypertrack.util.PermissionUtils;
import com.landelix.hypertrack.util.Utils;
import com.landelix.hypertrack.util.images.DefaultCallback;
import com.landelix.hypertrack.util.images.EasyImage;
import com.landelix.hypertrack.util.images.RoundedImageView;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;
import com.landelix.trace.company.fragment.ViewUpdateUser;
import com.landelix.trace.dashboard.DashboardUser;
import com.landelix.xml.ReadXMLFile;
import com.landelix.xml.WriteXMLFile;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ChooseCompany extends NavigationLiveo implements OnItemClickListener {

    private Button register, edit;
    /**
     * Static, so it is shared by every instance: set from the XML image element on load and from
     * the unscaled picked file on a pick, and saved by onSignInButtonClicked only when
     * profileImage is null.
     */
    private static String image;

    /**
     * Scaled copy of the picked picture; when non-null, its path is the one written to the XML.
     */
    private File profileImage;
    /**
     * Passed to Picasso.cancelRequest when a picture is picked, so a pending load into this target
     * cannot replace the new bitmap.
     */
    private Target profileImageDownloadTarget;


    private HelpLiveo mHelpLiveo;

    public EditText companyView;
    public RoundedImageView mProfileImageView;
    public Bitmap oldProfileImage = null,
            updatedProfileImage = null;
    private OnPrepareOptionsMenuLiveo onPrepare = new OnPrepareOptionsMenuLiveo() {
        @Override
        public void onPrepareOptionsMenu(Menu menu, int position, boolean visible) {

        }
    };

    /**
     * Separators are added between groups, and onItemClick counts them as positions: 0 main menu,
     * 1 dashboard, 3 profile, 5 location, 6 tracking, 8 update user data. Adding or removing an
     * item shifts every later case.
     */
    @Override
    public void onInt(Bundle savedInstanceState) {

        mHelpLiveo = new HelpLiveo();
        mHelpLiveo.add( getString(R.string.menuutama), R.drawable.menuutama);
        mHelpLiveo.add( getString(R.string.dashboard), R.drawable.menudashboard);
        mHelpLiveo.addSeparator(); // Item separator

        mHelpLiveo.add( getString(R.string.profile), R.drawable.menuprofile);
        mHelpLiveo.addSeparator(); // Item separator

        mHelpLiveo.add( getString(R.string.location), R.drawable.menulocation);
        mHelpLiveo.add( getString(R.string.tracking), R.drawable.menutracking);
        mHelpLiveo.addSeparator(); // Item separator

        mHelpLiveo.add(getString(R.string.updatedatauser), R.drawable.menuprofile);
        mHelpLiveo.addSeparator(); // Item separator


        //Creating Menu Header
        with(this)
                .startingPosition(0)
                .addAllHelpItem(mHelpLiveo.getHelp())
                .footerItem(R.string.settings, R.drawable.ic_settings_black_24dp)
                .setOnPrepareOptionsMenu(onPrepare)
                .build();
    }

    /**
     * Views are looked up before initReadData, which toggles them. Parser and IO failures are
     * printed and swallowed, so the screen still opens and the register listener is still
     * attached. If parsing throws, though, the edit button gets no listener, because initReadData
     * attaches it only at its end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosecompany);
        companyView = (EditText) findViewById(R.id.company_name);
        mProfileImageView = (RoundedImageView) findViewById(R.id.profile_image_view);
        register = (Button) findViewById(R.id.profile_register);
        edit = (Button) findViewById(R.id.profile_edit);
        try {
            initReadData();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignInButtonClicked();
            }
        });

    }


    /**
     * Opens the chooser only when READ_EXTERNAL_STORAGE is already granted. Otherwise it shows the
     * rationale dialog when Android asks for one, or requests the permission. The View argument is
     * not read.
     */
    public void onProfileImageViewClicked(View view) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            EasyImage.openChooser(this, "Please select", true);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionUtils.showRationaleMessageAsDialog(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.read_external_storage_permission_msg));
            } else {
                // No explanation needed, we can request the permission.
                PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, ChooseCompany.this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source) {
                Toast.makeText(ChooseCompany.this, R.string.profile_pic_choose_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source) {
                try {

                    // A null, missing or unreadable file leaves the current picture and paths
                    // unchanged. An exception from these checks has the same effect after its
                    // trace is printed.
                    if (imageFile == null || !imageFile.canRead() || !imageFile.exists()) {
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                Picasso.with(ChooseCompany.this).cancelRequest(profileImageDownloadTarget);
                // The scaled copy is what gets saved, while image keeps the original path; both
                // are replaced on each pick.
                profileImage = ImageUtils.getScaledFile(imageFile);
                image = imageFile.getAbsolutePath();
                // Uses the rotation-corrected bitmap and falls back to a plain decode when that is
                // null. If both fail, the view keeps its old picture but still switches to
                // CENTER_CROP.
                updatedProfileImage = ImageUtils.getRotatedBitMap(imageFile);
                if (updatedProfileImage == null) {
                    updatedProfileImage = BitmapFactory.decodeFile(imageFile.getPath());
                }
                if (updatedProfileImage != null) {
                    mProfileImageView.setImageBitmap(updatedProfileImage);
                }
                mProfileImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        });

    }

    /**
     * Loads the file keyed by this class's simple name, the same key onSignInButtonClicked writes
     * with, so renaming the class leaves saved data unread. When the file exists, register is
     * hidden, edit is shown, and the fields are disabled. Each profile element needs name and
     * image children: for a missing child, item(0) is null and getTextContent throws. With several
     * profile elements, the last one's values remain.
     */
    private void initReadData() throws ParserConfigurationException, IOException, SAXException {
        ReadXMLFile xmlFile = new ReadXMLFile();
        File XmlFile = xmlFile.ReadXMLFileBro(getClass().getSimpleName());
        if (XmlFile.exists()) {
            register.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            if (dBuilder != null) {
                Document doc = dBuilder.parse(XmlFile);
                if (doc != null) {
                    doc.getDocumentElement().normalize();

                    System.out.println("Root element :" + doc.getDocumentElement().getNodeName());

                    NodeList nList = doc.getElementsByTagName("profile");
                    if (nList != null) {

                        for (int temp = 0; temp < nList.getLength(); temp++) {

                            Node nNode = nList.item(temp);

                            System.out.println("\nCurrent Element :" + nNode.getNodeName());

                            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                                Element eElement = (Element) nNode;
                                companyView.setEnabled(false);
                                mProfileImageView.setEnabled(false);
                                companyView.setText(eElement
                                        .getElementsByTagName("name")
                                        .item(0)
                                        .getTextContent());
                                image = eElement
                                        .getElementsByTagName("image")
                                        .item(0)
                                        .getTextContent();
                                // decodeFile returns null when the saved path no longer holds an
                                // image, and the view is then cleared.
                                mProfileImageView.setImageBitmap(BitmapFactory.decodeFile(image));
                                mProfileImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                            }
                        }
                    }
                }
            }
        }
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignInButtonClicked1();
            }
        });
    }

    /**
     * Returns to edit mode without reloading or clearing the shown name and picture.
     */
    private void onSignInButtonClicked1() {
        register.setVisibility(View.VISIBLE);
        edit.setVisibility(View.GONE);
        companyView.setEnabled(true);
        mProfileImageView.setEnabled(true);
    }

    /**
     * Saves the name as typed, even when empty, with the resolved picture path. It then opens
     * MenuUtama without finishing this activity, so this screen stays on the back stack.
     */
    private void onSignInButtonClicked() {
        String firstName = companyView.getText().toString();

        // With no pick this session, the path read from the XML is reused; with no picture at all
        // the saved path is empty.
        if (profileImage == null && image != null) {
            profileImage = new File(image);
        }
        Utils.hideKeyboard(this, register);
        WriteXMLFile file = new WriteXMLFile();
        file.WriteXMLCompany(getClass().getSimpleName(), firstName, profileImage == null ? "" : profileImage.getAbsolutePath());
        Intent intent = new Intent(this, MenuUtama.class);
        startActivity(intent);


    }

    /**
     * Only case 0, case 8 and the default set a fragment, which then replaces the container and is
     * added to the back stack. The other cases start an activity or show a toast. Case 0 does not
     * close the drawer, and case 6 starts ChooseLocations just as case 5 does.
     */
    @Override
    public void onItemClick(final int position) {
        Fragment mFragment = null;
        FragmentManager mFragmentManager = getSupportFragmentManager();

        switch (position){
            case 0:
                mFragment = new ViewPagerFragment();
                break;
            case 1:
                Intent intentDashboard = new Intent(this, DashboardUser.class);
                startActivity(intentDashboard);
                closeDrawer();
                break;
            case 2:
                Toast.makeText(getApplicationContext(), "2 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 3:
                Intent intents = new Intent(this, ChooseProfile.class);
                startActivity(intents);
                closeDrawer();
                break;
            case 4:
                Toast.makeText(getApplicationContext(), "4 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 5:
                Intent intentChoseeIcon = new Intent(this, ChooseLocations.class);
                startActivity(intentChoseeIcon);
                closeDrawer();
                break;
            case 6:
                Intent intentTracking = new Intent(this, ChooseLocations.class);
                startActivity(intentTracking);
                Toast.makeText(getApplicationContext(), "6 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 7:
                Toast.makeText(getApplicationContext(), "7 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 8:
                mFragment = new ViewUpdateUser();
                Toast.makeText(getApplicationContext(), "8 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 9:
                Toast.makeText(getApplicationContext(), "9 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 10:
                Toast.makeText(getApplicationContext(), "10 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            default:
                mFragment = MainFragment.newInstance(mHelpLiveo.get(position).getName());
                break;

        }

        if (mFragment != null) {
            mFragmentManager.beginTransaction().replace(R.id.container, mFragment).addToBackStack(null).commit();
        }

        // Runs after every branch: elevation is 0 for position 2 and 15 for all others.
        setElevationToolBar( position != 2 ? 15 : 0);
    }
}
