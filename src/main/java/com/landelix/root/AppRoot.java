package com.landelix.root;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class AppRoot {
    static boolean rooting = false;

    /**
     * Returns true only if the shell command wrote at least one line of output.
     */
    public static boolean AppRoot(Context context){
            try {
            // Runs pm as a child process. On a missing binary or a refused exec, an IOException
            // leads to false.
            Process process = Runtime.getRuntime().exec(" pm grant com.landelix.trace  Settings.Secure.LOCATION_MODE ");
            String line;
            //Construct all of the IO-objects
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            while ((line = reader.readLine()) != null) {
                // Writes one character ("S") to the process input for each line of output.
                writer.write("SC", 0 , 1);

                System.out.println("\nwaiting..." + line);
                Log.i("Rooted AppRoot", "TRUE");
                rooting =  true;
            }

            //Make sure that the Process completes BEFORE we go ahead and do other things
            process.waitFor();

        } catch (IOException e) {
                rooting = false;
            Log.i("Rooted AppRoot", "catch1 false");
        } catch (InterruptedException e) {
            e.printStackTrace();
            rooting = false;
        }
        // The static flag is not reset on entry. A run with no output and no exception returns
        // whatever the previous call left.
        return rooting;
    }
}
