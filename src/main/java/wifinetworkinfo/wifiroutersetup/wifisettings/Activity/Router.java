/*
 * Plain data holder for one router's brand, model, username and password, each a String that is
 * read and replaced through its own getter and setter.
 */
package wifinetworkinfo.wifiroutersetup.wifisettings.Activity;

public class Router {

    /**
     * Fields are package-private, so classes in this package can also read and write them
     * directly; no setter checks its input, so null is accepted.
     */
    String brand;
    String model;
    String username;
    String password;

    public Router(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
