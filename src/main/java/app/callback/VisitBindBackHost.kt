package app.callback

/**
 * A host whose back press a page may take over: while [backPressHandler] is set, the host asks it
 * whether it may close and lets it close the page.
 */
interface VisitBindBackHost {
    var backPressHandler: PageController?
}
