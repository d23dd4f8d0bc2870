/*
 * Shows one QA case as an HTML page in a WebView, titled with the case's name. The user moves
 * between cases with the < and > buttons or with the page's own footer button. caseNumber is the
 * shared state: each move updates it first, then showCase sets the header and loadCaseHtml loads
 * the matching file with a footer chosen for that number.
 */
package com.fenveRa.dermoscopyTwoStep.tadaQa;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.i.WebPageActivity;

/**
 * TADAQaCaseView will present a QA case, with previous and next buttons
 */
public class TADAQaCaseView extends WebPageActivity {
    private Button prevButton;
    private Button nextButton;

    @Override
    public void onNextCase() {
        // Case numbers run from 1 to 10, and Next from case 10 wraps to case 1.
        if (this.caseNumber == QaCaseRegistry.cases.length) {
            this.caseNumber = 1;
        }
        else {
            this.caseNumber++;
        }

        this.showCase();
        this.loadCaseHtml();
    }

    /**
     * Mirrors onNextCase in reverse: case 1 wraps round to case 10.
     */
    @Override
    public void onPreviousCase() {
        if (this.caseNumber == 1) {
            this.caseNumber = QaCaseRegistry.cases.length;
        }
        else {
            this.caseNumber--;
        }

        this.showCase();
        this.loadCaseHtml();
    }

    @Override
    public void onFinished() {
        this.finish();
    }

    /**
     * Case 10 gets a Finished button and cases 1 to 9 get a Next Case button. Either way, the
     * footer supplies the closing body and html tags.
     */
    public String getFooterHtml() {
        if (this.caseNumber == QaCaseRegistry.cases.length) {
            //last case, provide a finished button
            return "<hr/><button class=\"cases\" onclick=\"goToFinished();\">Finished</button></body></html>";
        }
        else {
            //provide a next button
            return "<hr/><button class=\"cases\" onclick=\"goToNextCase();\">Next Case</button></body></html>";
        }
    }

    public void showCase() {
        this.setHeaderTitle(QaCaseRegistry.getCaseTitle(this.caseNumber));
    }

    public void loadCaseHtml() {
        // For example, case 3 loads "a_TADACase3.html" with the Next Case footer.
        AppUtils.loadHtmlPage(this, this.webView, "a_TADACase" + this.caseNumber + ".html", this.getFooterHtml());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.qa_case_view);

        // Falls back to case 1 when the intent carries no case number.
        this.caseNumber = getIntent().getIntExtra("android.usatineExtra.caseNumber", 1);

        this.webView = this.findViewById(R.id.qa_case_view_webview);
        this.webView.setWebViewClient(new UsatineWebViewClient(this));
        // The footer buttons run JavaScript onclick handlers, so scripts must be turned on before
        // the first page loads.
        this.enableJavaScript();

        this.prevButton = this.findViewById(R.id.qa_case_view_previous_button);
        this.prevButton.setText("<");
        // This listener repeats the wrap-around of onPreviousCase.
        this.prevButton.setOnClickListener(new PreviousCaseClickListener(this));

        this.nextButton = this.findViewById(R.id.qa_case_view_next_button);
        this.nextButton.setText(">");
        this.nextButton.setOnClickListener(new NextCaseClickListener(this));

        this.showCase();
        this.loadCaseHtml();
    }
}
