/*
 * Builds a ModelLoader from the PurchaseUseCase passed to it.
 */
package model.loader;

public interface ModelLoaderFactory {
    ModelLoader build(PurchaseUseCase factories);
}
