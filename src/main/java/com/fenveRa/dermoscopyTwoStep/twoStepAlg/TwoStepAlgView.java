/*
 * Runs a dermoscopy two-step decision tree inside a WebView. loadAlgorithm builds a single HTML
 * page that holds every question and every outcome as divs, with all sections after the intro
 * hidden, and onAlgorithmSelected reveals the next part of the page after each answer. Each
 * two-answer question N is written as three sibling divs: N is the clickable one, and N_1 and N_2
 * show the answered states. onAlgorithmSelected depends on those ids to hide N and show N_answer,
 * and then shows the next lettered section or z outcome. Two boolean fields keep the answers to
 * questions 10 and 11 between calls, so question 11 can pick one of three outcomes.
 */
package com.fenveRa.dermoscopyTwoStep.twoStepAlg;

import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import com.fenveRa.dermoscopyTwoStep.R;
import com.fenveRa.dermoscopyTwoStep.g.AppUtils;
import com.fenveRa.dermoscopyTwoStep.i.UsatineWebViewClient;
import com.fenveRa.dermoscopyTwoStep.i.WebPageActivity;

import java.util.Locale;

/**
 * Builds on WebPageActivity. The webView field, enableJavaScript and setHeaderTitle used here come
 * from that base class, and the onAlgorithmSelected hook is overridden to move the page forward
 * one answer at a time.
 */
public class TwoStepAlgView  extends WebPageActivity {
	
	/**
	 * Answer to question 10: true after Yes (answer 1) and false after No (answer 2). onCreate
	 * sets it to false, and only the question 11 branch of onAlgorithmSelected reads it.
	 */
	private boolean hasBenignPattern;
	/**
	 * Set by the answer to question 11. It is combined with hasBenignPattern to pick z1, z2 or z3.
	 */
	private boolean hasMelanomaFeatures;

    /**
     * Kept for the activity's lifetime. onCreate sets its label and attaches a
     * TwoStepAlgClickListener built with this activity.
     */
    private Button startOverButton;

	/**
	 * Wraps an outcome label in the final-diagnosis table. The label follows an em space and is
	 * inserted as markup without escaping. Every outcome div uses this.
	 */
	public String buildFinalDiagnosis(String diagnosis) {
		return "<table class=\"finalDx\">"+
								"<tr>"+
									"<td>"+
										"<p>"+
											"<span class=\"finalDxLabel\">Most Probable Diagnosis:</span>"+
											"<br/>"+
											"<span class=\"finalDxText\">&emsp;" + diagnosis + "</span>"+
									"</td>"+
								"</tr>"+
							"</table>";
	}

	/**
	 * Returns the markup for one two-answer question. questionNumber becomes the id of the
	 * clickable div and the first argument of both algButtonPressed calls. onAlgorithmSelected
	 * hides the div with that id and shows id_1 or id_2, so the numbers used here must match the
	 * cases there. The question and answer strings are inserted as raw HTML: tags inside them are
	 * rendered, and the double quotes in question 22's text are fine as element text.
	 */
	public String buildQuestion(	int questionNumber, String question, String yesAnswer,
									String noAnswer) {
		// ids are formatted the same way as in onAlgorithmSelected
		String questionId = String.format(Locale.US, "%d", questionNumber);
		// Writes three sibling divs. The first is the unpressed question with id N; its first
		// button calls algButtonPressed with '1' and its second with '2'. Then come the hidden
		// copies N_1 and N_2, which show the chosen answer highlighted and the other one disabled.
		// Only the first div has onclick handlers, so after it is swapped for a pressed copy the
		// question cannot be answered again in place. For questionNumber 12 the ids are 12, 12_1
		// and 12_2.
		return "<div id=\"" + questionId + "\">" +
					"<table class=\"question_unpressed\">" +
						"<tr>" +
							"<td>" +
								"<p>" +
									"<span class=\"question\">" + question + "</span>" +
									"<table class=\"button\">" +
										"<tr>" +
											"<td class=\"button100_unpressed\">" +
												"<div class=\"button\" onclick=\"javascript:algButtonPressed('" + questionId + "', '1');\">" +
													"<p class=\"button_unpressed\">" + yesAnswer + "</p>" +
												"</div>" +
											"</td>" +
											"<td class=\"button100_unpressed\">" +
												"<div class=\"button\" onclick=\"javascript:algButtonPressed('" + questionId + "', '2');\">" +
													"<p class=\"button_unpressed\">" + noAnswer + "</p>" +
												"</div>" +
											"</td>" +
										"</tr>" +
									"</table>" +
							"</td>" +
						"</tr>" +
					"</table>" +
				"</p>" +
			"</div>" +
			"<div id=\"" + questionId + "_1\" style=\"display:none\">" +
				"<table class=\"question_pressed\">" +
					"<tr>" +
						"<td>" +
							"<p>" +
								"<span class=\"question\">" + question + "</span>" +
								"<table class=\"button\">" +
									"<tr>" +
										"<td class=\"button100_chosen\">" +
											"<div class=\"button\">" +
												"<p class=\"button_chosen\">" + yesAnswer + "</p>" +
											"</div>" +
										"</td>" +
										"<td class=\"button100_disabled\">" +
											"<div class=\"button\">" +
												"<p class=\"button_disabled\">" + noAnswer + "</p>" +
											"</div>" +
										"</td>" +
									"</tr>" +
								"</table>" +
							"</td>" +
						"</tr>" +
					"</table>" +
				"</p>" +
			"</div>" +
			"<div id=\"" + questionId + "_2\" style=\"display:none\">" +
				"<table class=\"question_pressed\">" +
					"<tr>" +
						"<td>" +
							"<p>" +
								"<span class=\"question\">" + question + "</span>" +
								"<table class=\"button\">" +
									"<tr>" +
										"<td class=\"button100_disabled\">" +
											"<div class=\"button\">" +
												"<p class=\"button_disabled\">" + yesAnswer + "</p>" +
											"</div>" +
										"</td>" +
										"<td class=\"button100_chosen\">" +
											"<div class=\"button\">" +
												"<p class=\"button_chosen\">" + noAnswer + "</p>" +
											"</div>" +
										"</td>" +
									"</tr>" +
								"</table>" +
							"</td>" +
						"</tr>" +
					"</table>" +
				"</p>" +
			"</div>";
	}

    /**
     * Moves the page forward after an answer. It always hides the div named by questionNum and
     * shows the div questionNum_answer, then adds one extra statement, chosen by the switch, that
     * reveals the next section or an outcome. The only state kept between calls is the two answer
     * flags. Everything else depends on which divs are already visible in the page.
     */
    @Override
    public void onAlgorithmSelected(int questionNum, int answer) {
        // Starts as the reveal of z4 (dermatofibroma) instead of an empty string. Any branch that
        // breaks without assigning keeps this value, and questions 102 and 12 answered Yes depend
        // on that. Every other path through the switch overwrites it.
        String additionalJavascriptString = "document.getElementById('z4').style.display = \"block\"";
		
		// The outer switch picks the question and the inner one picks the answer. The melanocytic
		// screening runs 1 → 2 → 3 → 4 → 5 → 105 → 6 → 7 → 8 → 9, entered through question 1's
		// Reveal Examples. From question 3 on, Yes to a feature jumps to b (question 10) and No
		// moves to the next feature. The non-melanocytic branch runs 12 → 13 → … → 24; there Yes
		// ends at an outcome and No moves on. The order of cases in this switch has no effect,
		// because each case ends in break.
		switch (questionNum) {
			// Question 1 is the only question with three answers. 1 (Yes) shows b, the
			// benign-pattern section. 2 (No) shows f, the start of the non-melanocytic branch. 3
			// (Reveal Examples) shows a1, which goes through the example structures one at a time.
			case 1:
				switch (answer) {
					case 1:
						additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
						break;
					case 2:
						additionalJavascriptString = "document.getElementById('f').style.display = \"block\"";
						break;
					case 3:
						additionalJavascriptString = "document.getElementById('a1').style.display = \"block\"";
						break;
					default:
						additionalJavascriptString = "";
						break;
				}
				break;
			// Question 2 sits in a1. Yes leads to a1a, the dermatofibroma check (question 102),
			// before any melanocytic verdict. No moves on to a2, which holds question 3.
			case 2:
				switch(answer) {
					case 1:
						additionalJavascriptString = "document.getElementById('a1a').style.display = \"block\"";
						break;
					case 2:
						additionalJavascriptString = "document.getElementById('a2').style.display = \"block\"";
						break;
					default:
						additionalJavascriptString = "";
						break;
				}
				break;
			// Question 102 is in a1a. Yes leaves the initial z4 reveal in place, so the walk ends
			// at the dermatofibroma outcome. No treats the lesion as melanocytic and shows b.
			case 102:
				switch (answer) {
					case 1:
						// keep the dermatofibroma outcome
						break;
					case 2:
						additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
						break;
					default:
						additionalJavascriptString = "";
						break;
				}
				break;
			// Question 3 follows the pattern shared by every screening question up to 9: Yes shows
			// b, and No shows the next example section, here a3 with question 4.
			case 3:
				switch (answer) {
					case 1:
						additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
						break;
					case 2:
						additionalJavascriptString = "document.getElementById('a3').style.display = \"block\"";
						break;
					default:
						additionalJavascriptString = "";
						break;
				}
				break;
			case 4:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a4').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
          		}
          		break;	
			// In the flow, question 105 comes between questions 5 and 6. a5 holds it and question
			// 5's No reveals a5, while its own No reveals a6 with question 6.
			case 105:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a6').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
          		}
				break;
			// Question 5 is in a4. No reveals a5, whose question is numbered 105, not 6.
			case 5:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a5').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
          		}
          		break;	
			case 6:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a7').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
          			}
              break;
			case 7:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a8').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
              }
              break;
			case 8:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('a9').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
                }
                break;
			// Question 9 is the last example structure. No rejoins the non-melanocytic branch at
			// f, the same section that question 1's No reveals.
			case 9:
				switch (answer) {
          			case 1:
          				additionalJavascriptString = "document.getElementById('b').style.display = \"block\"";
          				break;
          			case 2:
          				additionalJavascriptString = "document.getElementById('f').style.display = \"block\"";
          				break;
          			default:
          				additionalJavascriptString = "";
          				break;
                }
                break;
			// Question 10 always moves on to c, the melanoma-structure section. Only the stored
			// flag differs between the two answers, and question 11 reads it later.
			case 10:
				switch (answer) {
					case 1:
						this.hasBenignPattern = true;
						additionalJavascriptString = "document.getElementById('c').style.display = \"block\"";
						break;
					case 2:
						this.hasBenignPattern = false;
						additionalJavascriptString = "document.getElementById('c').style.display = \"block\"";
						break;
					default:
						additionalJavascriptString = "";
						break;
					}
					break;
			// Question 11 has no inner default. An answer other than 1 or 2 leaves
			// hasMelanomaFeatures at its earlier value, and the if chain below still picks an
			// outcome.
			case 11:
                switch (answer) {
					case 1:
						this.hasMelanomaFeatures = true;
						break;
                    case 2:
                        this.hasMelanomaFeatures = false;
						break;
				}
				
				// hasBenignPattern holds the answer to question 10 (benign nevus pattern), and
				// hasMelanomaFeatures holds the answer to question 11. Q10 Yes and Q11 No gives
				// z1. Q10 No and Q11 Yes gives z2. Both Yes or both No gives z3.
				if (this.hasBenignPattern && (hasMelanomaFeatures == false)) {
                    // benign pattern, no melanoma specific structures: nevus
					additionalJavascriptString = "document.getElementById('z1').style.display = \"block\"";
				} else if (!this.hasBenignPattern && this.hasMelanomaFeatures) {
					// no benign pattern, melanoma specific structures: suspected melanoma
                    additionalJavascriptString = "document.getElementById('z2').style.display = \"block\"";
				} else {
					// any other combination: indeterminate
					additionalJavascriptString = "document.getElementById('z3').style.display = \"block\"";
				}
				// This branch assigns additionalJavascriptString on every path, so the initial z4
				// reveal never reaches the page from question 11.
				break;	
		// Question 12 is in f. Yes keeps the z4 dermatofibroma outcome through the initial value.
		// No shows g, the basal cell carcinoma section with question 13.
		case 12:
          switch(answer) {
          case 1:
        	  // keep the dermatofibroma outcome
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('g').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 13 is in g. Yes ends at z5 (basal cell carcinoma), and No shows h, the squamous
		// cell carcinoma section with question 14. Each question from here to 23 uses the same
		// shape: one outcome for Yes, the next lettered section for No.
		case 13:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z5').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('h').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 14 is in h. Yes ends at z6 (squamous cell carcinoma or actinic keratosis). No
		// shows i, the seborrheic keratosis section with question 15.
		case 14:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z6').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('i').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 15 is in i. Yes ends at z7 (seborrheic keratosis). No shows j, the hemangioma
		// section with question 16.
		case 15:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z7').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('j').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 16 is in j. Yes ends at z8 (hemangioma). No shows k, the first of the single
		// vessel-pattern checks, which run through question 23.
		case 16:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z8').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('k').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 17 asks about arborizing vessels. Yes ends at z9, and No shows l with question
		// 18.
		case 17:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z9').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('l').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 18 asks about glomerular vessels. Yes ends at z10, and No shows m with question
		// 19.
		case 18:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z10').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('m').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 19 asks about hairpin vessels with a white halo. Yes ends at z11, and No shows
		// n with question 20.
		case 19:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z11').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('n').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 20 asks about crown vessels. Yes ends at z12, and No shows o with question 21.
		case 20:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z12').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('o').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 21 asks about serpiginous vessels. Yes ends at z13, and No shows p with
		// question 22.
		case 21:
          switch(answer) {
          case 1:
        	  additionalJavascriptString = "document.getElementById('z13').style.display = \"block\"";
        	  break;
          case 2:
        	  additionalJavascriptString = "document.getElementById('p').style.display = \"block\"";
        	  break;
          default:
        	  additionalJavascriptString = "";
        	  break;
          }
          break;
		// Question 22 asks about the strawberry vessel pattern. Yes ends at z14, and No shows q
		// with question 23.
		case 22:
			switch(answer) {
			case 1:
        	  additionalJavascriptString = "document.getElementById('z14').style.display = \"block\"";
        	  break;
			case 2:
        	  additionalJavascriptString = "document.getElementById('q').style.display = \"block\"";
        	  break;
			default:
        	  additionalJavascriptString = "";
        	  break;
			}
			break;
		// Question 23 asks about comma vessels. Yes ends at z15, and No shows r, the melanoma
		// vessel patterns with question 24.
		case 23:
			switch(answer) {
			case 1:
        	  additionalJavascriptString = "document.getElementById('z15').style.display = \"block\"";
        	  break;
			case 2:
        	  additionalJavascriptString = "document.getElementById('r').style.display = \"block\"";
        	  break;
			default:
        	  additionalJavascriptString = "";
        	  break;
			}
			break;
		// Question 24 is the last question, and both answers end the walk. Yes ends at z16
		// (suspected melanoma) and No at z17 (unclassifiable).
		case 24:
			switch(answer) {
			case 1:
        	  additionalJavascriptString = "document.getElementById('z16').style.display = \"block\"";
        	  break;
			case 2:
        	  additionalJavascriptString = "document.getElementById('z17').style.display = \"block\"";
        	  break;
			default:
        	  additionalJavascriptString = "";
        	  break;
			}
			break;
		// Any other question number adds no extra statement, so only that question's own divs are
		// swapped.
		default:
			additionalJavascriptString = "";
			break;
        }

        // Builds one script string that hides the answered question, shows its pressed copy, and
        // appends the reveal chosen above. For example, questionNum 3 with answer 2 hides '3',
        // shows '3_2', then shows 'a3'. Locale.US keeps the digits in the same ASCII form that
        // buildQuestion uses for the ids.
        final String javaScriptString = String.format(Locale.US,
				"javascript:document.getElementById('%d').style.display = \"none\";" +
                        "document.getElementById('%d_%d').style.display = \"block\";%s",
                        questionNum, questionNum, answer, additionalJavascriptString);

        // evaluateJavascript is available from API level 19 (KITKAT). Older releases run the
        // script by loading it as a javascript: URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The null callback discards whatever the script returns. The leading "javascript:" in
            // the string is read by the JavaScript engine as a statement label, so the statements
            // after it still run.
            webView.evaluateJavascript(javaScriptString, null);
        } else {
            // The extra prefix makes this a javascript: URL. After the scheme is removed, the rest
            // again begins with the "javascript:" label, so the same statements run as on the
            // newer path.
            webView.loadUrl("javascript:" + javaScriptString);
        }

        // scroll down and back up by one pixel
        webView.scrollBy(0, 1);
        // Scrolls one pixel down and then one pixel back. The scroll offset ends where it started,
        // but the WebView still receives two scroll updates after the script has changed the page.
        webView.scrollBy(0, -1);
    }


    /**
	 * Load the two step algorithm.
	 */
	public void loadAlgorithm() {
        // The whole page is assembled in this one builder and loaded once. The head links
        // chapterStyle.css, then chapterStyleIpad.css when AppUtils.getDeviceType returns 1 and
        // chapterStyleIphone.css otherwise. It also loads globals.js, which has run before any
        // inline script in the body executes.
        StringBuilder algHTMLStringBuilder = new StringBuilder("");

        // setup HTML
        algHTMLStringBuilder.append(String.format("<html><meta name=\"viewport\" " +
                        "http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8;" +
                        " width=device-width; initial-scale=1.0; minimum-scale=1.0; " +
                        "maximum-scale=1.0;\"/><head><link rel=\"stylesheet\" type=\"text/css\"" +
                        " href=\"chapterStyle.css\" /><link rel=\"stylesheet\" type=\"text/css\"" +
                        " href=\"chapterStyle%s.css\" /><script src=\"globals.js\" " +
                        "type=\"text/javascript\"></script></head><body>",
                AppUtils.getDeviceType(this) == 1 ?
                        "Ipad" : "Iphone"));

        // ALGORITHM INTRO
		algHTMLStringBuilder.append(
			"<div id=\"a\">" +
				"<p><img src=\"file:///android_res/drawable/b_tab_bar_algorithm_small.png\" />" +
					" <b>Two Step Algorithm</b></p>" +
				"<p>This app is intended to help you interpret the dermoscopic patterns seen with" +
					" your dermatoscope. If this is your first time using this app, press the " +
					"<b>Notice</b> button above.</p>" +
				"<p>You will be asked a series of questions that will lead you to the most " +
					"probable diagnosis (N.B: while the most probable diagnosis is usually the " +
					"correct one, your clinical index of suspicion and your differential " +
					"diagnosis should not be dismissed).  After answering a question, scroll down" +
					" to view the next question in the series.  If you want to return to the " +
					"beginning of the algorithm, you can press the <b>Start Over</b> button at the" +
					" top at any time.</p>" +
				"<p>The first step is to determine if the lesion is melanocytic (i.e., a tumor" +
					" derived from melanocytes).<br/>Answer <b>Yes</b> if lesion displays one" +
					" of the following structures:<ul><li>Pigment network<ul><li><i>The 2-step " +
					"dermoscopy rule does have a few exceptions; the most common one being " +
					"dermatofibroma. Dermatofibroma is not a melanocytic lesion but it does often" +
					" reveal a network. Other exceptions may include lentigines and seborrheic " +
					"keratoses.</i></li></ul></li><li>Negative network</li><li>Polygonal lines" +
					"</li><li>Aggregated globules</li><li>Peripheral rim of globules</li><li>" +
					"Streaks</li><li>Homogeneous blue pigmentation</li><li>Pseudonetwork (facial" +
					" skin)</li><li>Parallel pigment pattern - volar surface (palms and soles) " +
					"and nails</li></ul></p><p>If you would like to see examples of each " +
					"structure above to help you answer this question, press <b>Reveal Examples" +
					"</b>.</p>"
			);
		
		// Is the lesion melanocytic? (three answers: Yes, No, Reveal Examples)
		int firstQuestionNumber = 1;
		// Question 1 is written inline instead of through buildQuestion, because it needs a third
		// button and a third pressed copy, 1_3. The arguments follow the placeholders in order:
		// the number and label for each of the three buttons, then three sets of number, question
		// and labels for 1_1, 1_2 and 1_3. Adding a placeholder without adding its argument throws
		// at run time.
		algHTMLStringBuilder.append(String.format(Locale.US,
				"<div id=\"%d\"><table class=\"question_unpressed\"><tr><td><p>" +
					"<span class=\"question\">%s</span><table class=\"button\"><tr>" +
					"<td class=\"button100_unpressed\"><div class=\"button\" " +
					"onclick=\"javascript:algButtonPressed('%d', '1');\">" +
					"<p class=\"button_unpressed\">%s</p></div></td>" +
					"<td class=\"button100_unpressed\"><div class=\"button\" " +
					"onclick=\"javascript:algButtonPressed('%d', '2');\">" +
					"<p class=\"button_unpressed\">%s</p></div></td>" +
					"<td class=\"button100_unpressed\"><div class=\"button\" " +
					"onclick=\"javascript:algButtonPressed('%d', '3');\">" +
					"<p class=\"button_unpressed\">%s</p></div></td>" +
					"</tr></table></td></tr></table></p></div>" +
				"<div id=\"%d_1\" style=\"display:none\"><table class=\"question_pressed\"><tr><td><p>" +
					"<span class=\"question\">%s</span><table class=\"button\"><tr>" +
					"<td class=\"button100_chosen\"><div class=\"button\"><p class=\"button_chosen\">%s</p></div></td>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"</tr></table></td></tr></table></p></div>" +
				"<div id=\"%d_2\" style=\"display:none\"><table class=\"question_pressed\"><tr><td><p>" +
					"<span class=\"question\">%s</span><table class=\"button\"><tr>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"<td class=\"button100_chosen\"><div class=\"button\"><p class=\"button_chosen\">%s</p></div></td>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"</tr></table></td></tr></table></p></div>" +
				"<div id=\"%d_3\" style=\"display:none\"><table class=\"question_pressed\"><tr><td><p>" +
					"<span class=\"question\">%s</span><table class=\"button\"><tr>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"<td class=\"button100_disabled\"><div class=\"button\"><p class=\"button_disabled\">%s</p></div></td>" +
					"<td class=\"button100_chosen\"><div class=\"button\"><p class=\"button_chosen\">%s</p></div></td>" +
					"</tr></table></td></tr></table></p></div>",
				firstQuestionNumber, "Is the lesion melanocytic?", firstQuestionNumber, "Yes",
				firstQuestionNumber, "No", firstQuestionNumber, "Reveal\nExamples",
				firstQuestionNumber, "Is the lesion melanocytic?", "Yes", "No", "Reveal\nExamples",
				firstQuestionNumber, "Is the lesion melanocytic?", "Yes", "No", "Reveal\nExamples",
				firstQuestionNumber, "Is the lesion melanocytic?", "Yes", "No", "Reveal\nExamples"));
		// Closes div a, which holds the intro and question 1. That question stays visible, in its
		// answered state, for the rest of the walk.
		algHTMLStringBuilder.append("</div>");
		
		// a1: pigment network
		algHTMLStringBuilder.append(
			"<div id=\"a1\" style=\"display:none\">" +
				"<p>Here is an example of a pigment network:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f4');</script>" +
					"</p>");
		
		// Does the lesion display a pigment network
		algHTMLStringBuilder.append(buildQuestion(2, "Does the lesion display a pigment network?", "Yes", "No"));	
		// Closes a1, so question 2's three divs sit inside it and stay hidden until question 1's
		// Reveal Examples shows a1. Every later section follows the same order: open the div, add
		// the question, close the div. A missing close would nest the following sections inside
		// this one, and they would stay hidden while it is hidden.
		algHTMLStringBuilder.append("</div>");
		
		// a1a: dermatofibroma exception
		algHTMLStringBuilder.append(
			"<div id=\"a1a\" style=\"display:none\">" +
				"<p>The most common exception to including lesions with pigment network in the " +
					"melanocytic category is the dermatofibroma in which the pattern of a " +
					"peripheral network combined with central scar-like area trumps categorizing" +
					" the lesion as melanocytic.</p>" + 
				"<p>Here is an example of a dermatofibroma:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f11');" +
					"</script></p>");
		
		// Does the lesion display features of a dermatofibroma
		algHTMLStringBuilder.append(buildQuestion(102, "Does the lesion display features of a dermatofibroma? A firm papule that dimples on pressure and has a central scar like area with peripheral delicate pigment network.", "Yes", "No"));	
		// Numbering this question 102 keeps its ids (102, 102_1, 102_2) apart from every other
		// question. Any new question needs an unused number, because getElementById returns only
		// the first element with a given id.
		algHTMLStringBuilder.append("</div>");
		
		// a2: polygonal lines
		algHTMLStringBuilder.append(
				"<div id=\"a2\" style=\"display:none\">" +
					"<p>Here is an example of polygonal lines:</p>" + 
					"<p><script type=\"text/javascript\">displayOutsideFigureSmall('1_f3');" +
						"</script></p>");
			
		// Does this lesion have polygonal lines
		algHTMLStringBuilder.append(buildQuestion(3, "Does this lesion have polygonal lines?", "Yes", "No"));
		// Closes a2. Question 3 is the first screening question whose Yes goes straight to b.
		algHTMLStringBuilder.append("</div>");
		
		// a3: negative network
		algHTMLStringBuilder.append(
			"<div id=\"a3\" style=\"display:none\">" +
				"<p>Here is an example of a negative network:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f5');" +
					"</script></p>");
			
		// Does the lesion display a negative network
		algHTMLStringBuilder.append(buildQuestion(4, "Does the lesion display a negative network?", "Yes", "No"));	
		algHTMLStringBuilder.append("</div>");
		
		// a4: aggregated globules
		algHTMLStringBuilder.append(
			"<div id=\"a4\" style=\"display:none\">" +
				"<p>Here is an example of aggregated globules:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f8');" +
					"</script></p>");
					
		// Does the lesion display aggregated globules
		algHTMLStringBuilder.append(buildQuestion(5, "Does the lesion display aggregated globules?", "Yes", "No"));	
		algHTMLStringBuilder.append("</div>");
		
		// a5: peripheral rim of globules
		algHTMLStringBuilder.append(
			"<div id=\"a5\" style=\"display:none\">" +
				"<p>Here is an example of a peripheral rim of globules:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('1_f2');" +
					"</script></p>");
					
		// Does the lesion have a peripheral rim of globules
		algHTMLStringBuilder.append(buildQuestion(105, "Does the lesion have a peripheral rim of globules?", "Yes", "No"));	
		// Closes a5, which holds question 105. Like 102, it uses a number outside 1 to 24 so its
		// ids stay unique.
		algHTMLStringBuilder.append("</div>");
		
		// a6: streaks
		algHTMLStringBuilder.append(
			"<div id=\"a6\" style=\"display:none\">" +
				"<p>Here is an example of streaks:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('1_f1');" +
					"</script></p>");
					
		// Does the lesion display streaks
		algHTMLStringBuilder.append(buildQuestion(6, "Does the lesion display streaks?", "Yes", "No"));	
		algHTMLStringBuilder.append("</div>");
		
		// a7: homogeneous blue pigmentation
		algHTMLStringBuilder.append(
			"<div id=\"a7\" style=\"display:none\">" +
				"<p>Here is an example of homogeneous blue pigmentation:</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f7');" +
					"</script></p>");
					
		// Does the lesion display homogeneous blue pigmentation
		algHTMLStringBuilder.append(buildQuestion(7, "Does the lesion display homogeneous blue pigmentation?", "Yes", "No"));	
		algHTMLStringBuilder.append("</div>");
		
		// a8: pseudonetwork
		algHTMLStringBuilder.append(
			"<div id=\"a8\" style=\"display:none\">" +
				"<p>Here are examples of a pseudonetwork (facial skin):</p>" + 
				"<p><script type=\"text/javascript\">displayFigureSmall('243_f9a', '17');" +
						"</script>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('243_f9b', '17');" +
					"</script>" +
				"</p>");
					
		// Does the lesion display a pseudonetwork
		algHTMLStringBuilder.append(buildQuestion(8, "Does the lesion display a pseudonetwork (facial skin)?", "Yes", "No"));	
		// Closes a8. Unlike its neighbours, this section shows two figures, through
		// displayFigureSmall.
		algHTMLStringBuilder.append("</div>");
		
		// a9: parallel pigment pattern
		algHTMLStringBuilder.append(
			"<div id=\"a9\" style=\"display:none\">" +
				"<p>Here is an example of a parallel pigment pattern (lesions on palms and soles):" +
				"</p>" + 
				"<p><script type=\"text/javascript\">displayOutsideFigureSmall('243_f10');" +
					"</script></p>");
			
		// Does the lesion display a parallel pigment pattern
		algHTMLStringBuilder.append(buildQuestion(9, "Does the lesion display a parallel " +
				"pigment pattern (lesions on palms and soles)?", "Yes", "No"));	
		// Closes a9. Both of question 9's answers leave the example chain: one for b, the other
		// for f.
		algHTMLStringBuilder.append("</div>");
		
		// Melanocytic: benign nevus patterns
		algHTMLStringBuilder.append(
			"<div id=\"b\" style=\"display:none\">" +
				"<p>If the lesion is deemed to be of melanocytic origin, then one needs to decide " +
					"whether the lesion is a nevus or a melanoma.</p>" +
				"<p>Nevi tend to manifest one of the following 10 benign patterns:</p>" +
				"<p>" +
					"<script type=\"text/javascript\">displayFigureSmall('243_f12', '1');" +
					"</script>" +
				"</p>" +
				"<p>Here are some examples of benign patterns.  After pressing an image to view " +
                    "full screen, you can press Previous or Next buttons to view more examples:</p>" +
				"<p>" +
					"<ul>" +
						"<li>Diffuse Reticular</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f13z', '1');" +
							"</script>" +
						"<li>Patchy Reticular</li>" +
							"<script type=\"text/javascript\">displayFigureThumbnail('243_f14z', '1');" +
							"</script>" +
						"<li>Peripheral reticular with central hypopigmentation</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f15z', '1');" +
							"</script>" +
						"<li>Peripheral reticular with central hyperpigmentation</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f16z', '1');" +
							"</script>" +
						"<li>Homogeneous</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f17z', '1');" +
							"</script>" +
						"<li>Peripheral globules/starburst</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f18z', '1');" +
							"</script>" +
						"<li>Peripheral reticular with central globules</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f19z', '1');" +
							"</script>" +
						"<li>Globular</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f20bz', '1');" +
							"</script>" +
						"<li>Two-components</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f21z', '1');" +
							"</script>" +
						"<li>" +
							"<i>Symmetric multi-component (Although the example below turned" +
								" out to be a benign nevus, only by comparing this lesion to " +
								"other nevi on the patient’s skin and insuring that this is not " +
								"an outlier lesion can one afford to call this benign without a " +
								"biopsy.)</i>" +
						"</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f22z', '1');" +
							"</script>" +
							"<br/>" +
							"<div class=\"buttonSymmetry\" " +
									"onclick=\"javascript:symmetryButtonPressed();\">" +
								"<p class=\"button_unpressed\">Definition of<br/>" +
								"Dermoscopic Asymmetry</p>" + 
							"</div>" +
					"</ul>" +
				"</p>");
				
		// Question 10's answer is recorded in hasBenignPattern, and either answer reveals c.
		algHTMLStringBuilder.append(buildQuestion(10, "Does the lesion manifest one of the benign nevi patterns?", "Yes", "No"));
		// Closes b. Either answer to question 10 reveals c below it, so b stays on screen with its
		// question in the answered state.
		algHTMLStringBuilder.append("</div>");
        // Melanoma specific structures
		algHTMLStringBuilder.append(
			"<div id=\"c\" style=\"display:none\">" +
				"<p>We also need to check for melanoma specific structures. Melanomas tend to deviate from the benign patterns described above. In other words, the colors and structures in melanoma are usually distributed asymmetrically (i.e., chaotic pattern).</p>" +
				"<p>Most melanomas will also reveal one or more of the melanoma specific structures:</p>" +
				"<p>" + 
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('243_f23', '2');" +
					"</script>" +
				"</p>" +			
				"<p>Here are some examples of melanoma specific structures.  " +
					"After pressing an image to view full screen, you can press Previous" +
					" or Next buttons to view more examples:</p>" +
				"<p>" +
					"<ul>" +
						"<li>Atypical network</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f24z', '2');" +
							"</script>" +
						"<li>Streaks (pseudopods and radial streaming)</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f25z', '2');" +
							"</script>" +
						"<li>Negative pigment network</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f26z', '2');" +
							"</script>" +
						"<li>Shiny white lines (Crystalline structures)</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f27z', '2');" +
							"</script>" +
						"<li>Atypical dots and/or globules</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f28z', '2');" +
							"</script>" +
						"<li>Off-centered blotch or multiple blotches</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f29z', '2');" +
							"</script>" +
						"<li>Peripheral tan structureless areas</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f30z', '2');" +
							"</script>" +
						"<li>Blue-white veil overlying raised areas</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f31z', '2');" +
							"</script>" +
						"<li>Regression structures (white scar-like depigmentation " +
							"and/or blue-gray granularity/peppering)</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f32z', '2');" +
							"</script>" +
						"<li>Atypical vascular structures</li>" +
							"<script type=\"text/javascript\">" +
								"displayFigureThumbnail('243_f33z', '2');" +
							"</script>" +
						"<li>Polygonal lines (zig-zag lines)</li>" +
								"<script type=\"text/javascript\">" +
									"displayFigureThumbnail('1_f3z', '2');" +
								"</script>" +
					"</ul>" +
				"</p>");
                
		// Question 11 is the final step of the melanocytic branch. onAlgorithmSelected combines
		// its answer with question 10's to show z1, z2 or z3.
		algHTMLStringBuilder.append(buildQuestion(11, "Does the lesion manifest any of the " +
				"melanoma specific structures?", "Yes", "No"));
        // Closes c. The outcome divs for this branch come much later in the page but are shown by
        // id, so their position only affects where they appear on screen.
        algHTMLStringBuilder.append("</div>");

		// Lesion not deemed to be melanocytic, so therefore need to look for structures found
		// with dermatofibromas, basal cell carcinomas, squamous cell carcinomas,
		// seborrheic keratoses, and hemangiomas

		// A. Look for structures seen in dermatofibroma
		algHTMLStringBuilder.append(
			"<div id=\"f\" style=\"display:none\">" +
				"<p>If the lesion is deemed not of melanocytic origin then one needs to look " +
					"for structures seen in:<ul>" +
					"<li>Dermatofibromas</li>" +
					"<li>Basal cell carcinomas</li>" +
					"<li>Squamous cell carcinomas</li>" +
					"<li>Seborrheic keratoses</li>" +
					"<li>Hemangiomas</li>" +
				"</ul></p>" +
				"<p>Dermatofibromas have the following characteristics:<ul>" +
					"<li>Peripheral delicate fine network</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f37', '3');" +
						"</script>" +
					"<li>Central white to pink scar-like area with or without crystalline " +
						"structures</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f37', '3');" +
						"</script>" +
					"<li>Vessels/pink blush in center</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f38', '3');" +
						"</script>" +
					"<li>Ring-like globules</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f39', '3');" +
						"</script>" +
				"</ul></p>");
						
		// Question 12 opens the non-melanocytic branch. Its Yes ends at z4 through the default
		// reveal in onAlgorithmSelected, not through an explicit case.
		algHTMLStringBuilder.append(buildQuestion(12, "Does the lesion manifest structures " +
				"seen in dermatofibroma?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

        // B. Look for structures seen in basal cell carcinomas
		algHTMLStringBuilder.append(
			"<div id=\"g\" style=\"display:none\">" +
				"<p>Basal cell carcinomas have the following characteristics:" +
					"<ul>" +
					"<li>Arborizing vessels (tree-like telangiectasia)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f40', '4');" +
						"</script>" +
					"<li>Spoke-wheel-like structures</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f41', '4');" +
						"</script>" +
					"<li>Leaf-like areas</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f42a', '4');" +
						"</script>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f42b', '4');" +
						"</script>" +
					"<li>Large blue-gray ovoid nest</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f41', '4');" +
						"</script>" +
					"<li>Multiple blue-gray non-aggregated globules</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f42a', '4');" +
						"</script>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f42b', '4');" +
						"</script>" +
					"<li>Ulceration</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f43', '4');" +
						"</script>" +
					"<li>Shiny white structures (crystalline structures consisting of lines " +
					 "and clods)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f43', '4');" +
						"</script>" +
					"<li>Multiple brown/blue-gray dots (sharply in focus)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f4', '4');" +
						"</script>" +
					"<li>Concentric structure (considered a variant of spoke-wheels)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f5', '4');" +
						"</script>" +
					"<li>Short fine telangiectasia</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f6', '4');" +
						"</script>" +
					"<li>Multiple erosions (serous crust)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f7', '4');" +
						"</script>" +
				"</ul></p>" +
				"<p>The diagnostic features of a BCC are arborizing vessels, ovoid nest, " +
					"non-aggregated blue-gray globules, spoke wheel structures, leaf-like " +
					"structures and ulceration.</p>" +
				"<p>The other features, while not diagnostic of BCC, provide additional clues " +
					"confirming the diagnosis: shiny white structures seen with polarized light, " +
					"dots, short fine vessels and concentric structures.</p>");
				
		// Question 13 decides between the basal cell carcinoma outcome z5 and moving on to h.
		algHTMLStringBuilder.append(buildQuestion(13, "Does the lesion manifest some of the " +
				"basal cell carcinoma structures?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// C. Look for structures seen with squamous cell carcinomas
		algHTMLStringBuilder.append(
			"<div id=\"h\" style=\"display:none\">" +
				"<p>Squamous cell carcinomas have the following characteristics:<ul>" +
					"<li>Focal clusters of dotted or glomerular vessels</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f8', '8');" +
						"</script>" +
					"<li>Rosettes</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f9', '8');" +
						"</script>" +
					"<li>Keratin pearls/white circles</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f10a', '8');" +
						"</script>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f10b', '8');" +
						"</script>" +
					"<li>Yellow scale</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f11', '8');" +
						"</script>" +
					"<li>Brown dots/globules aligned linearly/radially</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f12', '8');" +
						"</script>" +
					"<li>Hairpin vessels with a white halo</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f13', '8');" +
						"</script>" +
				"</ul></p>" +
				"<p>Hairpin vessels with a white halo are seen in mainly in keratotic lesions " +
					"such as SCC, KA and also in SK. While seeing them helps in characterizing " +
					"the lesion as a probable keratotic tumor, you then need to search for the " +
					"more specific diagnostic features.</p>");
						
		// Question 14 decides between outcome z6 and moving on to i.
		algHTMLStringBuilder.append(buildQuestion(14, "Does the lesion manifest any of the " +
				"squamous cell carcinoma structures?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// D. Look for structures seen in seborrheic keratosis/solar lentigo
		algHTMLStringBuilder.append(
			"<div id=\"i\" style=\"display:none\">" +
				"<p>Seborrheic keratosis/solar lentigo have the following characteristics:" +
					"<ul>" +
					"<li>Multiple (3 or more) milia-like cysts</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f44', '6');" +
						"</script>" +
					"<li>Comedo-like openings</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f45', '6');" +
						"</script>" +
					"<li>Gyri and sulci (fat finger-like structures) creating a cerebriform " +
					"pattern</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f46', '6');" +
						"</script>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f47', '6');" +
						"</script>" +
					"<li>Fingerprint-like structures</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f48', '6');" +
						"</script>" +
					"<li>Moth-eaten borders</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f48', '6');" +
						"</script>" +
					"<li>Additional features: sharp demarcation; negative wobble sign (the lesion" +
						" slides and does not wobble when horizontal back and forth pressure is " +
						"applied to the lesion)</li>" +
				"</ul></p>");

		// Question 15 decides between the seborrheic keratosis outcome z7 and moving on to j.
		algHTMLStringBuilder.append(buildQuestion(15,"Does the lesion manifest some of the " +
				"seborrheic keratosis structures?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// E. Look for structures seen in hemangiomas
		algHTMLStringBuilder.append(
			"<div id=\"j\" style=\"display:none\">" +
				"<p>Hemangiomas have the following characteristics:" +
					"<ul>" +
					"<li>Red lacunae</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f49', '7');" +
						"</script>" +
					"<li>Blue lacunae</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f50', '7');" +
						"</script>" +
					"<li>Black lacunae = angiokeratoma</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('243_f51', '7');" +
						"</script>" +
				"</ul></p>" +
				"<p>(Pearl: Caution if you see poorly defined lacunae that are not separated " +
					"by septae, the lesion may not be a hemangioma or angiokeratoma. Also, if " +
					"one sees vessels inside lacuane-like structures then one needs to biopsy " +
					"the lesion to rule out a malignancy.)</p>");
						
		// Question 16 decides between the hemangioma outcome z8 and the vessel-pattern checks that
		// start at k.
		algHTMLStringBuilder.append(buildQuestion(16,"Does the lesion manifest some of the " +
				"hemangioma structures?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Arborizing vessels
		algHTMLStringBuilder.append(
			"<div id=\"k\" style=\"display:none\">" +
				"<p>Here is an example of arborizing vessels:</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f14z', '9');" +
					"</script>" +
				"</p>" +
				"");
				
		// Question 17 leads to z9 or to l. The following sections each show one vessel example and
		// one question in the same way.
		algHTMLStringBuilder.append(buildQuestion(17, "Does the lesion have arborizing vessels?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Glomerular vessels
		algHTMLStringBuilder.append(
			"<div id=\"l\" style=\"display:none\">" +
				"<p>Here is an example of glomerular vessels:</p>" +
				"<p>" + 
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f15z', '10');" +
					"</script>" +
				"</p>");
			
		algHTMLStringBuilder.append(buildQuestion(18,"Does the lesion have glomerular vessels?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Hairpin vessels with white halo
		algHTMLStringBuilder.append(
			"<div id=\"m\" style=\"display:none\">" +
				"<p>Here is an example of hairpin vessels with white halo:</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f16z', '11');" +
					"</script>" +
				"</p>");

		algHTMLStringBuilder.append(buildQuestion(19, "Does the lesion have hairpin vessels with white halo?", "Yes", "No" ));
		algHTMLStringBuilder.append("</div>");

		// Crown vessels
		algHTMLStringBuilder.append(
			"<div id=\"n\" style=\"display:none\">" +
				"<p>Here is an example of crown vessels:</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f17z', '12');" +
					"</script>" +
			"</p>");

		algHTMLStringBuilder.append(buildQuestion(20, "Does the lesion have crown vessels?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Serpiginous distribution of vessels (string of pearls)
		algHTMLStringBuilder.append(
			"<div id=\"o\" style=\"display:none\">" +
				"<p>Here is an example of serpiginous distribution of vessels (string of pearls):" +
					"</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f18z', '13');" +
					"</script>" +
				"</p>");

		// Question 21 leads to z13 or to p.
		algHTMLStringBuilder.append(buildQuestion(21, "Does the lesion have serpiginous " +
				"vessels (string of pearls)?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Vessels distributed in a "strawberry" pattern
		algHTMLStringBuilder.append(
			"<div id=\"p\" style=\"display:none\">" +
				"<p>Here is an example of vessels distributed in a \"strawberry\" pattern:</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f19z', '14');" +
					"</script>" +
				"</p>");

		algHTMLStringBuilder.append(buildQuestion(22, "Does the lesion have vessels in a \"strawberry\" pattern?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Comma vessels
		algHTMLStringBuilder.append(
			"<div id=\"q\" style=\"display:none\">" +
				"<p>Here is an example of comma vessels (comma vessels are considered benign only " +
					"in symmetric sessile nevi):</p>" +
				"<p>" +
					"<script type=\"text/javascript\">" +
						"displayFigureSmall('1_f20z', '15');" +
					"</script>" +
				"</p>");

		// Question 23 leads to z15 or to r.
		algHTMLStringBuilder.append(buildQuestion(23, "Does the lesion have comma vessels?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Melanoma vessel patterns
		algHTMLStringBuilder.append(
			"<div id=\"r\" style=\"display:none\">" +
				"<p>Here are examples of blood vessel patterns in melanomas:<ul>" +
					"<li>Dotted vessels</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f21z', '16');" +
						"</script>" +
					"<li>Serpentine vessels (linear irregular)</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f22z', '16');" +
						"</script>" +
					"<li>Corkscrew vessels</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f23z', '16');" +
						"</script>" +
					"<li>Polymorphous vessels</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f24z', '16');" +
						"</script>" +
					"<li>Milky-red area</li>" +
						"<script type=\"text/javascript\">" +
							"displayFigureThumbnail('1_f25z', '16');" +
						"</script>" +
				"</ul></p>");

		// Question 24 closes the non-melanocytic branch. Both of its answers reveal an outcome
		// div, not another section.
		algHTMLStringBuilder.append(buildQuestion(24, "Are any of these patterns visible?", "Yes", "No"));
		algHTMLStringBuilder.append("</div>");

		// Outcome z1: nevus
		algHTMLStringBuilder.append("<div id=\"z1\" style=\"display:none\">");
		// Every outcome div is written the same way: the hidden div, the diagnosis table from
		// buildFinalDiagnosis, a paragraph of advice, four line breaks, then the closing tag.
		// Outcomes contain no question, so they add no further clickable ids.
		algHTMLStringBuilder.append(buildFinalDiagnosis("Nevus"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are suggestive of a benign lesion; however, the final " +
				"diagnosis and management should take into consideration the entire clinical " +
				"scenario including the lesion’s clinical features and patient history.</p>" + 
			"<br/><br/><br/><br/>");	
		algHTMLStringBuilder.append("</div>");
		
		// Outcome z2: suspected melanoma
		algHTMLStringBuilder.append("<div id=\"z2\" style=\"display:none\">");
		// z2 is reached only from question 11 (no benign pattern, melanoma structures present).
		// z16 has the same label and text but is reached only from question 24, so editing one
		// leaves the other unchanged.
		algHTMLStringBuilder.append(buildFinalDiagnosis("Melanoma (suspected)"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are suggestive of melanoma and a biopsy should be " +
				"considered.</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");

		// Outcome z3: indeterminate
		algHTMLStringBuilder.append("<div id=\"z3\" style=\"display:none\">");
		// z3 is shown when questions 10 and 11 got the same answer, both Yes or both No.
		algHTMLStringBuilder.append(buildFinalDiagnosis("Indeterminate"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are indeterminate. The management choices for this " +
				"lesion includes: Perform a biopsy now or perform short-term mole monitoring, " +
				"which requires acquiring a dermoscopic photograph of the lesion now and a " +
				"repeat image in 3-months and comparing both images side-by-side on a computer " +
				"monitor. Any perceived changes should warrant consideration for a biopsy. (NB: " +
				"Never ever monitor raised lesions. This is because the differential diagnosis " +
				"of a raised lesion includes nodular melanoma and since these melanomas can grow " +
				"rapidly, monitoring is contraindicated.)</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");
		
		// Outcome z4: dermatofibroma
		algHTMLStringBuilder.append("<div id=\"z4\" style=\"display:none\">");
		// z4 is the reveal that onAlgorithmSelected starts with. It is reached when question 102
		// or question 12 is answered Yes.
		algHTMLStringBuilder.append(buildFinalDiagnosis("Dermatofibroma"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are suggestive of a benign lesion; however, the final " +
				"diagnosis and management should take into consideration the entire clinical " +
				"scenario including the lesion’s clinical features and patient history.</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");
		
		// Outcome z5: basal cell carcinoma
		algHTMLStringBuilder.append("<div id=\"z5\" style=\"display:none\">");
		algHTMLStringBuilder.append(buildFinalDiagnosis("Basal cell carcinoma"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic features are suggestive of a BCC and a biopsy should be " +
				"considered.</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");

		// Outcome z6: squamous cell carcinoma or actinic keratosis
		algHTMLStringBuilder.append("<div id=\"z6\" style=\"display:none\">");
		algHTMLStringBuilder.append(buildFinalDiagnosis("Consider squamous cell carcinoma or actinic keratosis"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are suggestive of a SCC and a biopsy should be " +
				"contemplated.</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");
		
		// Outcome z7: seborrheic keratosis
		algHTMLStringBuilder.append("<div id=\"z7\" style=\"display:none\">");
		algHTMLStringBuilder.append(buildFinalDiagnosis("Seborrheic keratosis"));
		algHTMLStringBuilder.append(
			"<p>The dermoscopic findings are suggestive of a benign lesion; however, the final " +
				"diagnosis and management should take into consideration the entire clinical " +
				"scenario including the lesion’s clinical features and patient history.</p>" +
			"<p>For all lesions dermoscopically diagnosed as seborrheic keratosis, make sure you" +
				" examine all quadrants of the lesions to insure that there are no focal features" +
				" suggestive of skin cancer such as glomerular vessels or arborizing vessels or " +
				"any melanoma specific strictures.</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");

		// Outcome z8: hemangioma
		algHTMLStringBuilder.append("<div id=\"z8\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Hemangioma"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic findings are suggestive of a benign lesion; however, the " +
					"final diagnosis and management should take into consideration the entire " +
					"clinical scenario including the lesion’s clinical features and patient " +
					"history.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z9: consider basal cell carcinoma
		algHTMLStringBuilder.append("<div id=\"z9\" style=\"display:none\">");
		algHTMLStringBuilder.append(buildFinalDiagnosis("Consider basal cell carcinoma"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic features are suggestive of a BCC and a biopsy should be " +
					"considered.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z10: consider squamous cell carcinoma
		algHTMLStringBuilder.append("<div id=\"z10\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Consider squamous cell carcinoma"));
			algHTMLStringBuilder.append(
				"<p>In the presence of these features the differential diagnosis includes a " +
					"malignancy (squamous cell carcinoma) and therefore obtaining a biopsy of " +
					"this lesion should be considered.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");
		
		// Outcome z11: seborrheic keratosis or keratoacanthoma
		algHTMLStringBuilder.append("<div id=\"z11\" style=\"display:none\">");
		algHTMLStringBuilder.append(buildFinalDiagnosis("Consider seborrheic keratosis or a keratoacanthoma"));
			algHTMLStringBuilder.append(
				"<p>If clinically suspicious for a keratoacanthoma, perform a biopsy.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z12: sebaceous hyperplasia
		algHTMLStringBuilder.append("<div id=\"z12\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Consider sebaceous hyperplasia"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic findings are suggestive of a benign lesion; however, the " +
					"final diagnosis and management should take into consideration the entire " +
					"clinical scenario including the lesion’s clinical features and patient " +
					"history.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z13: clear cell acanthoma
		algHTMLStringBuilder.append("<div id=\"z13\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Probable clear cell acanthoma"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic findings are suggestive of a benign lesion; however, the " +
					"final diagnosis and management should take into consideration the entire " +
					"clinical scenario including the lesion’s clinical features and patient " +
					"history.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z14: actinic keratosis
		algHTMLStringBuilder.append("<div id=\"z14\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Consider actinic keratosis"));
			algHTMLStringBuilder.append(
				"<p>Consider treating with cryosurgery.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z15: intradermal nevi
		algHTMLStringBuilder.append("<div id=\"z15\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Consider intradermal nevi"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic findings are suggestive of a benign lesion; however, the " +
					"final diagnosis and management should take into consideration the entire " +
					"clinical scenario including the lesion’s clinical features and patient " +
					"history.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z16: suspected melanoma
		algHTMLStringBuilder.append("<div id=\"z16\" style=\"display:none\">");
			algHTMLStringBuilder.append(buildFinalDiagnosis("Melanoma (suspected)"));
			algHTMLStringBuilder.append(
				"<p>The dermoscopic findings are suggestive of melanoma and a biopsy should " +
					"be considered.</p>" +
				"<br/><br/><br/><br/>");
			algHTMLStringBuilder.append("</div>");

		// Outcome z17: unclassifiable
		algHTMLStringBuilder.append("<div id=\"z17\" style=\"display:none\">");
		// z17 is reached only when question 24 is answered No, after every earlier check in the
		// non-melanocytic branch was also answered No.
		algHTMLStringBuilder.append(buildFinalDiagnosis("Unclassifiable"));
		algHTMLStringBuilder.append(
			"<p>This lesion has no dermoscopic diagnostic features. In such lesions one needs to" +
				" entertain the possibility of melanoma. The management choices for such lesions" +
				" includes: Perform a biopsy now or perform short-term mole monitoring, which " +
				"requires acquiring a dermoscopic photograph of the lesion now and a repeat image" +
				" in 3-months and comparing both images side-by-side on a computer monitor. Any " +
				"perceived changes should warrant consideration for a biopsy. (NB: Never ever " +
				"monitor raised lesions. This is because the differential diagnosis of a raised " +
				"lesion includes nodular melanoma and since these melanomas can grow rapidly, " +
				"monitoring is contraindicated. All dermoscopically unclassifiable lesions, " +
				"many of which are structureless, are considered to be melanocytic by default " +
				"and melanoma needs to be ruled out.)</p>" +
			"<br/><br/><br/><br/>");
		algHTMLStringBuilder.append("</div>");
		// Closes the page. Every section and outcome div has already been closed, so nothing else
		// is nested under the body.
		algHTMLStringBuilder.append("</body></html>");
		
        webView.loadDataWithBaseURL("file:///android_asset/", algHTMLStringBuilder.toString(),
                "text/html", "utf-8", null);
	}
	
	/**
	 * Sets up the screen in the order the later steps need: layout, then the WebView reference and
	 * its client, then the button and title, and the page load last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires an activity's onCreate to call through to super, and it throws
		// otherwise.
		super.onCreate(savedInstanceState);
		
		// Has to run before the findViewById calls below, because those look up views in this
		// layout.
		setContentView(R.layout.two_step_alg_view);
		
		// Each new activity instance starts with both answers false, the same time that
		// loadAlgorithm builds a page with every later section hidden.
		hasBenignPattern = false;
		hasMelanomaFeatures = false;
		
		// get webview reference
		webView = this.findViewById(R.id.two_step_alg_view_webview);
		
		// setup webview
		webView.setWebViewClient(new UsatineWebViewClient(this));
		// Called after the client is set and before loadAlgorithm, so whatever WebView setup it
		// performs is in place before the page loads.
		enableJavaScript();

        // start over button
		startOverButton = findViewById(
                R.id.two_step_alg_view_start_over_button);
        startOverButton.setText("Start Over");
		// The listener receives this activity, which gives it access to the activity's public
		// methods such as loadAlgorithm.
		startOverButton.setOnClickListener(new TwoStepAlgClickListener(this));

		// set header title
		setHeaderTitle("Two Step Algorithm");
		
		// Runs last because it writes into webView, which is only assigned above.
		loadAlgorithm();
	}
}
