/*
 * Builds the main navigation drawer screen. onInt registers the menu entries, configures the
 * drawer, then fills the drawer header from a saved profile XML file. Drawer clicks reach
 * onItemClick, which maps the clicked position to a fragment and swaps it into the container,
 * adding each swap to the back stack. The menu helper built in onInt is shared with onItemClick,
 * whose default branch looks entries up in it by position.
 */
package com.landelix.trace.dashboard;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import br.liveo.interfaces.OnItemClickListener;
import br.liveo.interfaces.OnPrepareOptionsMenuLiveo;
import br.liveo.model.HelpLiveo;
import br.liveo.navigationliveo.NavigationLiveo;

import com.landelix.fragment.ViewPagerFragment;
import com.landelix.trace.R;
import com.landelix.trace.company.fragment.ViewLocationFragment;
import com.landelix.trace.company.fragment.ViewProfileFragment;
import com.landelix.trace.dashboard.fragment.ViewDashboardFragment;
import com.landelix.xml.ReadXMLFile;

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

public class DashboardUser extends NavigationLiveo implements OnItemClickListener{

  /**
   * File path of the profile picture, taken from the last profile element read and decoded with
   * BitmapFactory.decodeFile; being static, it is shared by every instance of this class.
   */
  private static String image;
  TextView todayNOO,todayAbsence,monthNOO,monthAbsence,weekNOO,weekAbsence;

    /**
     * Menu entries built in onInt; onItemClick reads it back by position for entries that no
     * explicit case handles.
     */
    private HelpLiveo mHelpLiveo;
    /**
     * Fragment chosen by the latest click; onItemClick reassigns it at its start, so nothing
     * carries over between clicks.
     */
    Fragment mFragment = null;

    @Override
    public void onInt(Bundle savedInstanceState) {

        // Entries and separators are added in display order, and onItemClick's positions follow
        // that order, e.g. 0 the main menu, 1 the dashboard, 3 the profile.
        mHelpLiveo = new HelpLiveo();
        mHelpLiveo.add(getString(R.string.menuutama), R.drawable.menuutama);
        mHelpLiveo.add(getString(R.string.dashboard), R.drawable.menudashboard);
        mHelpLiveo.addSeparator();
        mHelpLiveo.add(getString(R.string.profile), R.drawable.menuprofile);
        mHelpLiveo.addSeparator();
        mHelpLiveo.add(getString(R.string.location), R.drawable.menulocation);
        mHelpLiveo.add(getString(R.string.tracking), R.drawable.menutracking);
        mHelpLiveo.addSeparator();

        // startingPosition(1) opens on the dashboard entry; onPrepare is the menu callback defined
        // further down.
        with(this)
                .startingPosition(1)
                .addAllHelpItem(mHelpLiveo.getHelp())
                .footerItem(R.string.settings, R.drawable.ic_settings_black_24dp)
                .setOnPrepareOptionsMenu(onPrepare)
                .build();

        // Parse failures are only printed, so the drawer remains built and the header keeps its
        // earlier content.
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
     * Reads the saved profile file and copies each profile element's image path and name into the
     * drawer header; with several profile elements, the last one's values remain.
     */
    private void initReadData() throws ParserConfigurationException, IOException, SAXException {
        File XmlFile = new ReadXMLFile().ReadXMLFileBro("ProfileTabFragment");
        // When the file does not exist, parsing is skipped and the header is left as it was.
        if (XmlFile.exists()){
            DocumentBuilder dBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            if (dBuilder != null) {
                Document doc = dBuilder.parse(XmlFile);
                if (doc != null) {
                    // Merges adjacent text nodes so that getTextContent returns each value as one
                    // string.
                    doc.getDocumentElement().normalize();

                    System.out.println("Root element :" + doc.getDocumentElement().getNodeName());

                    NodeList nList = doc.getElementsByTagName("profile");

                    if (nList != null) {
                        for (int temp = 0; temp < nList.getLength(); temp++) {

                            Node nNode = nList.item(temp);

                            System.out.println("\nCurrent Element :" + nNode.getNodeName());

                            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                                Element eElement = (Element) nNode;

                                // Reads the first image and name child of this profile; item(0)
                                // gives null when that tag is absent.
                                image = eElement.getElementsByTagName("image").item(0).getTextContent();
                                userName.setText(eElement.getElementsByTagName("name").item(0).getTextContent());

                                // The image value is used as a filesystem path, while the
                                // background is always reset to the same drawable.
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
     * Maps a drawer position to a fragment and closes the drawer for positions 0 to 6. It then
     * replaces the container's content and records the swap on the back stack, so Back returns to
     * the previous screen.
     */
    @Override
    public void onItemClick(int position) {
        // Because of this preset, positions 2 and 4, which only show a toast, still swap in a new
        // dashboard fragment; e.g. clicking 4 shows the toast and then the dashboard.
        mFragment = new ViewDashboardFragment();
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
            case 2:// section
                Toast.makeText(getApplicationContext(), "2 :D", Toast.LENGTH_SHORT).show();
                closeDrawer();
                break;
            case 3:
                mFragment = new ViewProfileFragment();
                closeDrawer();
                break;
            case 4:// section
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

            default:
                // Positions past 6 take their name from the menu helper, e.g. position 7 uses
                // mHelpLiveo.get(7); this branch leaves the drawer open.
                mFragment = ViewDashboardFragment.newInstance(mHelpLiveo.get(position).getName());
                break;
        }

        if (mFragment != null) {
            mFragmentManager.beginTransaction().replace(R.id.container, mFragment).addToBackStack(null).commit();
        }

        // Toolbar elevation is 15 for every position except 2, which gets 0.
        setElevationToolBar(position != 2 ? 15 : 0);
    }

    /**
     * Passed to the drawer builder; it leaves the options menu unchanged for every position.
     */
    private OnPrepareOptionsMenuLiveo onPrepare = new OnPrepareOptionsMenuLiveo() {
        @Override
        public void onPrepareOptionsMenu(Menu menu, int position, boolean visible) {
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
