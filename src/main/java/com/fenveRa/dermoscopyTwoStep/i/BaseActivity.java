/*
 * List-based base screen for the app's activities. It turns on an action bar without the home
 * icon, starts caseNumber at 1, and routes options-menu choices to the main sections. The empty
 * case and algorithm methods are hooks that UsatineWebViewClient calls when links are tapped, and
 * they do nothing here unless a subclass overrides them.
 */
package com.fenveRa.dermoscopyTwoStep.i;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.about.AboutView;
import com.fenveRa.dermoscopyTwoStep.charts.ChartsMenuView;
import com.fenveRa.dermoscopyTwoStep.photos.PhotosMenuView;
import com.fenveRa.dermoscopyTwoStep.qa.QaMenuView;
import com.fenveRa.dermoscopyTwoStep.twoStepAlg.TwoStepAlgView;

public class BaseActivity extends ListActivity
{
    /**
     * UsatineWebViewClient sends this value along with QA figure links; onCreate sets it to 1.
     */
    public int caseNumber;

    public void onNextCase()
    {

    }
    public void onPreviousCase()
    {
        
    }
    public void onFinished()
    {

    }
    public void onAlgorithmSelected(int caseNumber, int question)
    {

    }

    public void setHeaderTitle(String title)
    {
        setTitle(title);

        int[] colors = new int[] {0xff511914, 0xff3f1a13};
        GradientDrawable backgroundGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        // findViewById returns null when the window has no such view. When the title is found, the
        // gradient is set on its parent container.
        View titleView = getWindow().findViewById(android.R.id.title);
        if(titleView != null)
        {
            ((View)titleView.getParent()).setBackgroundDrawable(backgroundGradient);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this runs in onCreate ahead
        // of any subclass's setContentView.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        ActionBar bar = getActionBar();
        if(bar != null)
        {
            bar.setDisplayShowHomeEnabled(false);
        }

        caseNumber = 1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning false keeps the options menu from being shown unless a subclass overrides
        // this.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent startView;
        switch (item.getItemId())
        {
            case R.id.main_menu_charts :
                startView = new Intent(this, ChartsMenuView.class);
                break;
            case R.id.main_menu_photos :
                startView = new Intent(this, PhotosMenuView.class);
                break;
            case R.id.main_menu_qa :
                startView = new Intent(this, QaMenuView.class);
                break;
            case R.id.main_menu_about :
                startView = new Intent(this, AboutView.class);
                break;
            default:
                // Any other item id opens TwoStepAlgView.
                startView = new Intent(this, TwoStepAlgView.class);
                break;
        }
        // With CLEAR_TOP, an instance of the target already in the task is brought forward and the
        // screens above it are closed.
        startView.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startView);
        return true;
    }
}
