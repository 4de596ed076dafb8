package be.ac.garvevex.tw.network.app;

/**
 * Hulpklasse voor koppelen generieke_namen sessienaam aan package-path
 */
public class Sessionkeeper {

    /**
     * Public fields are read directly by the setup code; locatie holds a fully qualified class
     * name.
     */
    public String generieke_naam;

    public String locatie;

    public Sessionkeeper(String gen, String loc) {
        generieke_naam = gen;
        locatie = loc;
    }

}
