// Functions that the pages call. Each goes to a link that the app's UsatineWebViewClient handles;
// the links are relative to the pages' base, file:///android_asset/.

function algButtonPressed(question, answer) {
    window.location.href = "UsatineAlgLink" + question + "_" + answer;
}

function symmetryButtonPressed() {
    window.location.href = "UsatineSymmetryLink";
}

function displayFigureSmall(tag, chapter) {
    document.write('<a class="figure" href="UsatineLink' + tag + 'chp' + chapter + '">Figure ' + tag + '</a>');
}

function displayFigureThumbnail(tag, chapter) {
    document.write('<a class="thumbnail" href="UsatineLink' + tag + 'chp' + chapter + '">' + tag + '</a> ');
}

function displayOutsideFigureSmall(tag) {
    document.write('<a class="figure" href="UsatineOutsideLink' + tag + '">Figure ' + tag + '</a>');
}

function goToNextCase() {
    window.location.href = "UsatineNextCase";
}

function goToFinished() {
    window.location.href = "UsatineFinished";
}
