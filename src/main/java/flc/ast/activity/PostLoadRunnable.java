package flc.ast.activity;

/**
 * Ends the loading dialog once the hand-style picture is shown.
 */
class PostLoadRunnable implements Runnable {
    private final BitmapLoader loader;

    /**
     * The loader's owner is read when the runnable runs, not when it is built.
     */
    PostLoadRunnable(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.owner.dismissDialog();
    }
}
