/*
 * Shows the profile section inside the navigation drawer, opening on the profile item, and fills
 * the drawer header from the XML saved under the ProfileTabFragment key. onInt builds the drawer
 * and then calls initReadData; onItemClick replaces the container's fragment for each menu choice.
 * The menu list and header reading match ChooseLocations, apart from the starting position and the
 * fragments used.
 */
package com.landelix.trace.company;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpLiveo;
import br.liveo.navigationliveo.NavigationLiveo;

import com.google.android.gms.maps.MapView;
import com.landelix.fragment.ViewPagerFragment;
import com.landelix.trace.R;
import com.landelix.trace.company.fragment.ProfileTabFragment;
import com.landelix.trace.company.fragment.ViewLocationFragment;
import com.landelix.trace.company.fragment.ViewProfileFragment;
import com.landelix.trace.company.fragment.ViewUpdateUser;
import com.landelix.trace.company.tab.ProfileTabPagerItem;
import com.landelix.trace.dashboard.fragment.ViewDashboardFragment;
import com.landelix.xml.ReadXMLFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ChooseProfile extends NavigationLiveo implements OnItemClickListener {
    private HelpLiveo mHelpLiveo;
    /**
     * Static path of the header picture, overwritten by each profile element read.
     */
    private static String image;
    private List<ProfileTabPagerItem> mTabs = new ArrayList<>();
    public View mMapViewContainer;
    public MapView mMapView;
    private ViewPager viewPager;
    /**
     * Assigned on every click, first to the preset and then by the switch, so it holds the
     * fragment chosen by the latest click.
     */
    Fragment mFragment = null;
    private OnPrepareOptionsMenuLiveo onPrepare = new OnPrepareOptionsMenuLiveo() {
        @Override
        public void onPrepareOptionsMenu(Menu menu, int position, boolean visible) {

        }
    };

    /**
     * The item and separator order matches the other drawer activities, giving 3 profile, 5
     * location, 6 tracking and 8 update user data. startingPosition(3) opens on the profile item.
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
                .startingPosition(3)
                .addAllHelpItem(mHelpLiveo.getHelp())
                .footerItem(R.string.settings, R.drawable.ic_settings_black_24dp)
                .setOnPrepareOptionsMenu(onPrepare)
                .build();
        // The header is read only after build() returns. A parse or IO failure is printed and
        // leaves the header as built.
        try {
            initReadData();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

    }

    /**
     * The ViewProfileFragment preset means the toast-only cases 2, 4 and 7 still show a profile
     * view, and each click pushes a back stack entry. Cases 5 and 6 both show the location view.
     * Unlisted positions fall to the default, which builds a ProfileTabFragment from that item's
     * name.
     */
    @Override
    public void onItemClick(int position) {

            mFragment = new ViewProfileFragment();
            FragmentManager mFragmentManager = getSupportFragmentManager();

        switch (position){
            case 0:
                mFragment = new ViewPagerFragment();
                closeDrawer();
                break;
            case 1:
                mFragment = new ViewDashboardFragment();
                closeDrawer();
                break;
            case 2:
                Toast.makeText(getApplicationContext(), "2 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 3:
                mFragment = new ViewProfileFragment();
                closeDrawer();
                break;
            case 4:
                Toast.makeText(getApplicationContext(), "4 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 5:
                mFragment = new ViewLocationFragment();
                closeDrawer();
                break;
            case 6:
                mFragment = new ViewLocationFragment();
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
            default:
                mFragment = ProfileTabFragment.newInstance(mHelpLiveo.get(position).getName());
                break;

        }


        if (mFragment != null) {
                mFragmentManager.beginTransaction().replace(R.id.container, mFragment).addToBackStack(null).commit();
            }
    }
    /**
     * Reads the same ProfileTabFragment file as ChooseLocations, so both headers show one saved
     * profile. A missing file leaves the header as built. Each profile element must contain image
     * and name children, since a missing one makes item(0) null and getTextContent then throws.
     * With several elements, the last one's values remain.
     */
    private void initReadData() throws ParserConfigurationException, IOException, SAXException {
        ReadXMLFile xmlFile = new ReadXMLFile();
        File XmlFile = xmlFile.ReadXMLFileBro("ProfileTabFragment");
        if (XmlFile.exists()) {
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
                                image = eElement
                                        .getElementsByTagName("image")
                                        .item(0)
                                        .getTextContent();
                                //set the header name user
                                userName.setText(eElement
                                        .getElementsByTagName("name")
                                        .item(0)
                                        .getTextContent());
                                // A path that no longer decodes gives a null bitmap and clears the
                                // photo. The background is set to the fixed drawable for each
                                // element read.
                                userPhoto.setImageBitmap(BitmapFactory.decodeFile(image));
                                userBackground.setImageResource(R.drawable.ic_user_background_first);
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the default back handling.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();


    }}
