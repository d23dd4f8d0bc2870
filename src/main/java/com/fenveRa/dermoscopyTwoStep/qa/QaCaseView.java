/*
 * Shows one quiz case as an HTML page in a WebView, with previous and next buttons that cycle
 * through every case in CaseData. The inherited 1-based caseNumber is the only state: each move
 * changes it, then updateTitle sets the header and loadCaseHtml loads the page with a footer
 * chosen by position.
 */
package com.fenveRa.dermoscopyTwoStep.qa;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.i.WebPageActivity;

public class QaCaseView extends WebPageActivity
{
    private Button previousButton;
    private Button nextButton;

    @Override
    public void onFinished()
    {
        finish();
    }

    @Override
    public void onNextCase()
    {
        // Wraps forward: case 50 goes to 1, case 7 goes to 8.
        if (caseNumber == CaseData.cases.length)
        {
            caseNumber = 1;
        }
        else
        {
            caseNumber++;
        }
        updateTitle();
        loadCaseHtml();
    }

    @Override
    public void onPreviousCase()
    {
        if (caseNumber == 1)
        {
            caseNumber = CaseData.cases.length;
        }
        else
        {
            caseNumber--;
        }
        updateTitle();
        loadCaseHtml();
    }

    public String getFooterHtml()
    {
        // The footer ends with the closing body and html tags; on the last case, 50, its button
        // calls goToFinished, on any other case goToNextCase.
        if (caseNumber == CaseData.cases.length)
        {
            return "<hr/><button class=\"cases\" onclick=\"goToFinished();\">Finished</button></body></html>";
        }
        return "<hr/><button class=\"cases\" onclick=\"goToNextCase();\">Next Case</button></body></html>";
    }

    public void updateTitle()
    {
        setHeaderTitle(CaseData.getCaseTitle(caseNumber));
    }

    public void loadCaseHtml()
    {
        // Case 7 loads a_Case7.html.
        String fileName = "a_Case" + caseNumber + ".html";
        AppUtils.loadHtmlPage(this, webView, fileName, getFooterHtml());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qa_case_view);

        Intent intent = getIntent();
        // Defaults to case 1 when the extra is absent; the value is not range-checked before
        // getCaseTitle uses it.
        caseNumber = intent.getIntExtra("android.usatineExtra.caseNumber", 1);

        // webView must be set before loadCaseHtml, which passes it to AppUtils.loadHtmlPage.
        webView = findViewById(R.id.qa_case_view_webview);
        webView.setWebViewClient(new UsatineWebViewClient(this));

        enableJavaScript();
        previousButton = findViewById(R.id.qa_case_view_previous_button);
        previousButton.setText("<");
        previousButton.setOnClickListener(new PreviousCaseListener(this));
        nextButton = findViewById(R.id.qa_case_view_next_button);
        nextButton.setText(">");
        nextButton.setOnClickListener(new NextCaseListener(this));


        updateTitle();

        loadCaseHtml();
    }
}
