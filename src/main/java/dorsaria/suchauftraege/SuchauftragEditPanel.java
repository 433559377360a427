/*
 * Builds the Suchauftrag form on the ZeilenFormular base. Each call binds a label key to a column
 * of table 2860, and each combo also names the dictionary table and column its values come from.
 */
package dorsaria.suchauftraege;

import tmtemplate.Controller;
import dorsaria.module.suchauftraege.SuchauftraegeKeys;
import dorsaria.table.ZeilenFormular;

/**
 * The Suchauftrag form (2860): the wishes that the filter compares, the Kunde as his number and
 * whether the Suchauftrag is active.
 */
final class SuchauftragEditPanel extends ZeilenFormular {

	SuchauftragEditPanel(final Controller controller) {
		super(controller, "suchauftrag");
		// The Nummer sits in column 4, the column VermieterNummern.nummerVergeben compares.
		textFeld("nummer", 4);
		nummerierung(2860, SuchauftraegeKeys.NUMMER_FORMAT, SuchauftraegeKeys.NUMMER_ZAEHLER);
		// The Kunde is kept in column 49 as his Nummer, column 4 of the Kunden table 2880.
		combo("kunde", 49, 2880, 4);
		combo("kategorie", 6, 2801, 2);
		combo("subkategorie", 7, 2802, 4);
		combo("status", 8, 2803, 2);
		combo("ort", 10, 2804, 2);
		combo("bezirk", 11, 2805, 1);
		combo("strasse", 12, 2806, 2);
		combo("region", 13, 2807, 2);
		combo("land", 14, 2808, 2);
		// Each wish with a size, price or year binds two columns, for example 15 and 16, where the
		// Immobilie form binds one.
		textFeld("anzahl_der_zimmer", 15, 16);
		textFeld("wohnflaeche", 17, 18);
		textFeld("kuechenflaeche", 19, 20);
		textFeld("gesamtflaeche", 21, 22);
		textFeld("grundstuecksflaeche", 23, 24);
		textFeld("verkaufspreis", 25, 26);
		textFeld("kaltmiete", 27, 28);
		combo("objektzustand", 29, 2838, 2);
		textFeld("letzte_modernisierung", 30, 31);
		textFeld("baujahr", 32, 33);
		combo("ausstattung", 34, 2837, 2);
		textFeld("etage", 35, 36);
		textFeld("badezimmer", 37, 38);
		combo("heizungsart", 39, 2839, 2);
		flag("einbaukueche", 40);
		flag("aufzug", 41);
		flag("balkon/terrasse", 42);
		flag("gaeste_wc", 43);
		flag("keller", 44);
		flag("garten/-mitbenutzung", 45);
		flag("stufenloser_zugang", 46);
		flag("wg_geeignet", 47);
		flag("garage", 48);
		// A new Suchauftrag starts active.
		flag("aktiv", 55).setSelected(true);
		// The calls above fill felder, so it is added only after the last field.
		add(felder);
	}
}
