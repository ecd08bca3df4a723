/*
 * Builds a Swing menu of math symbols and tools, and handles clicks on all of its items through
 * one listener, the menu itself. buildMenu creates every item with labels from the locale bundle,
 * nests the items under letter, set, arrow and operator submenus, and registers this object on
 * each one; until it runs, the menu shows only its title. actionPerformed reads the shared editor
 * and caret position from Main and wraps the caret's line in a TextLine. It then matches the event
 * source by reference against the stored fields. Symbol items insert a short escape code at the
 * caret; the other items open help dialogs or input frames, or evaluate the line numerically with
 * the graphbuilder parser.
 */
package app.ui;

import com.graphbuilder.math.Expression;
import com.graphbuilder.math.ExpressionTree;
import com.graphbuilder.math.FuncMap;
import com.graphbuilder.math.VarMap;

import app.editor.TextLine;
import app.focus.LocaleResources;
import latex.FormulaConverter;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Menu for inserting letters, sets, arrows and operators into the current
 * editor line as special character codes.
 * - Sum, product, limit and integral items open a help dialog.
 * - Determinant, matrix, table and system items open an input frame.
 * - The "calculate" item evaluates the current formula numerically with the
 *   graphbuilder parser, shows the result and copies it to the clipboard.
 */
public final class MathInsertMenu extends JMenu implements ActionListener {
	/**
	 * Submenu that holds the letter, set, arrow and operator submenus. It is attached to this menu
	 * as its first entry, ahead of the separator and the tool items. Every item field below is
	 * kept only so that actionPerformed can compare event.getSource() with it by reference.
	 */
	private javax.swing.JMenu insert;
    private javax.swing.JMenu letter;
    private javax.swing.JMenu grecUpperCase;    
    private javax.swing.JMenuItem alphaUC;
    private javax.swing.JMenuItem betaUC;
    private javax.swing.JMenuItem gammaUC;
    private javax.swing.JMenuItem deltaUC;
    private javax.swing.JMenuItem epsilonUC;
    private javax.swing.JMenuItem zetaUC;
    private javax.swing.JMenuItem etaUC;
    private javax.swing.JMenuItem thetaUC;
    private javax.swing.JMenuItem iotaUC;
    private javax.swing.JMenuItem kappaUC;
    private javax.swing.JMenuItem lambdaUC;
    private javax.swing.JMenuItem muUC;
    private javax.swing.JMenuItem nuUC;
    private javax.swing.JMenuItem xiUC;
    private javax.swing.JMenuItem omicronUC;
    private javax.swing.JMenuItem piUC;
    private javax.swing.JMenuItem rhoUC;
    private javax.swing.JMenuItem sigmaUC;
    private javax.swing.JMenuItem tauUC;
    private javax.swing.JMenuItem upsilonUC;
    private javax.swing.JMenuItem phiUC;
    private javax.swing.JMenuItem chiUC;
    private javax.swing.JMenuItem psiUC;
    private javax.swing.JMenuItem omegaUC;
    private javax.swing.JMenu grecLowerCase;   
    private javax.swing.JMenuItem alphaLC;
    private javax.swing.JMenuItem betaLC;
    private javax.swing.JMenuItem gammaLC;
    private javax.swing.JMenuItem deltaLC;
    private javax.swing.JMenuItem epsilonLC;
    private javax.swing.JMenuItem zetaLC;
    private javax.swing.JMenuItem etaLC;
    private javax.swing.JMenuItem thetaLC;
    private javax.swing.JMenuItem iotaLC;
    private javax.swing.JMenuItem kappaLC;
    private javax.swing.JMenuItem lambdaLC;
    private javax.swing.JMenuItem muLC;
    private javax.swing.JMenuItem nuLC;
    private javax.swing.JMenuItem xiLC;
    private javax.swing.JMenuItem omicronLC;
    private javax.swing.JMenuItem piLC;
    private javax.swing.JMenuItem rhoLC;
    private javax.swing.JMenuItem sigmaLC;
    private javax.swing.JMenuItem tauLC;
    private javax.swing.JMenuItem upsilonLC;
    private javax.swing.JMenuItem phiLC;
    private javax.swing.JMenuItem chiLC;
    private javax.swing.JMenuItem psiLC;
    private javax.swing.JMenuItem omegaLC;    
    private javax.swing.JMenu hebrewLetter;
    private javax.swing.JMenuItem oneHebrew;
    private javax.swing.JMenuItem twoHebrew;
    private javax.swing.JMenuItem threeHebrew;
    private javax.swing.JMenuItem fourHebrew;    
    private javax.swing.JMenu sets;
    private javax.swing.JMenu commonSets;
    private javax.swing.JMenuItem nbComplexe;
    private javax.swing.JMenuItem nbDecimal;
    private javax.swing.JMenuItem nbEntier;
    private javax.swing.JMenuItem nbRatio;
    private javax.swing.JMenuItem nbReel;
    private javax.swing.JMenuItem nbRelatif; 
    private javax.swing.JMenuItem ensembleVide;
    private javax.swing.JMenu diverses;
    private javax.swing.JMenuItem quaternion;
    private javax.swing.JMenuItem octonion;
    private javax.swing.JMenuItem sedenion;
    /**
     * Set relations and operations, split by a separator into the relation items and the union and
     * intersection items.
     */
    private javax.swing.JMenu setsFunctions;
    private javax.swing.JMenuItem inclus;
    private javax.swing.JMenuItem nonInclus;
    private javax.swing.JMenuItem inclusStrong;
    private javax.swing.JMenuItem nonInclusStrong;
    private javax.swing.JMenuItem contient;
    private javax.swing.JMenuItem nonContient;
    private javax.swing.JMenuItem appartient;
    private javax.swing.JMenuItem nonAppartient;
    private javax.swing.JMenuItem complementaire;
    private javax.swing.JMenuItem gdInter;
    private javax.swing.JMenuItem gdReunion;
    private javax.swing.JMenuItem inter;
    private javax.swing.JMenuItem reunion;
    private javax.swing.JMenu arrows;
    private javax.swing.JMenuItem dgMontante;
    private javax.swing.JMenuItem gdMontante;
    private javax.swing.JMenuItem dgDescendante;
    private javax.swing.JMenuItem gdDescendante;
    private javax.swing.JMenuItem upVert;
    private javax.swing.JMenuItem downVert;
    private javax.swing.JMenuItem rightHor;
    private javax.swing.JMenuItem leftHor;
    private javax.swing.JMenuItem doubleSensHor;
    private javax.swing.JMenuItem intercalee;
    private javax.swing.JMenuItem image;
    private javax.swing.JMenu operator;
    private javax.swing.JMenuItem plus;
    private javax.swing.JMenuItem grandplus;
    private javax.swing.JMenuItem oplus;
    private javax.swing.JMenuItem grandOplus;
    private javax.swing.JMenuItem less;
    private javax.swing.JMenuItem plusoumoins;
    private javax.swing.JMenuItem moinsouplus;
    private javax.swing.JMenuItem division;
    /**
     * Unlike division, which inserts ":", this item inserts a plain "/". The "/" also marks the
     * negated set relations when it follows a prefix.
     */
    private javax.swing.JMenuItem barreFraction;
    private javax.swing.JMenuItem fois;
    private javax.swing.JMenuItem grandFois;
    private javax.swing.JMenuItem croixCirc;
    private javax.swing.JMenuItem grandCroixCirc;       
    private javax.swing.JMenuItem petitFois;
    private javax.swing.JMenuItem factorielle; 
    private javax.swing.JMenuItem conjonction;
    private javax.swing.JMenuItem disjonction;
    private javax.swing.JMenuItem composition;
    private javax.swing.JMenuItem asterisque;
    /**
     * Tool items sit directly on this menu rather than inside insert. Sum, product, limit and
     * integral open a HelpDialog; system, determinant, matrix and table open input frames.
     */
    private javax.swing.JMenuItem sommation;
    private javax.swing.JMenuItem limite;
    private javax.swing.JMenuItem systeme;
    private javax.swing.JMenuItem integ;
    private javax.swing.JMenuItem determinant;
    private javax.swing.JMenuItem matrice;
    private javax.swing.JMenuItem tableau;
    private javax.swing.JMenuItem produit;
    /**
     * Evaluation item. It is placed after a second separator and is the only item with a keyboard
     * accelerator.
     */
    private javax.swing.JMenuItem calcul;
/**
 * Creates the insert menu with the given title.
 * 
 * @param title
 */
	public MathInsertMenu(String title) {
		// Only the title is set here. Callers must call buildMenu once afterwards, or the menu
		// stays empty. A second call would add a second set of items and rebind the fields, so
		// clicks on the first set would then match no field and do nothing.
		super(title);
	}
/**
 * The hybrid menu constructor for simple and complex Insertions
 * 
 */
	public final void buildMenu() {
	    // One bundle serves every localized label. A missing key makes getString throw
	    // MissingResourceException and stops the build part way; in that case the insert submenu,
	    // which is attached only near the end, never reaches this menu. Greek and Hebrew item
	    // names are fixed strings and are not looked up.
	    ResourceBundle res = LocaleResources.loadBundle();	    
	    // The whole insert tree is assembled first and attached to this menu only after every
	    // submenu is filled.
	    insert = new JMenu(res.getString("Menu.name.insert"));
	    letter = new JMenu(res.getString("Menu.name.letter"));
	    insert.add(letter);
	    grecUpperCase = new JMenu(res.getString("Menu.name.letterGreekMaj"));
	    letter.add(grecUpperCase);	    
	    // Each item follows the same three steps: create it, register this as its listener, and
	    // add it to its submenu. An item added without its listener would show in the menu but do
	    // nothing.
	    alphaUC = new JMenuItem("Alpha");
	    alphaUC.addActionListener(this);
	    grecUpperCase.add(alphaUC);
	    betaUC = new JMenuItem("Beta");
	    betaUC.addActionListener(this);
	    grecUpperCase.add(betaUC);
	    gammaUC = new JMenuItem("Gamma");
	    gammaUC.addActionListener(this);
	    grecUpperCase.add(gammaUC);
	    deltaUC = new JMenuItem("Delta");
	    deltaUC.addActionListener(this);
	    grecUpperCase.add(deltaUC);
	    epsilonUC = new JMenuItem("Epsilon");
	    epsilonUC.addActionListener(this);
	    grecUpperCase.add(epsilonUC);
	    zetaUC = new JMenuItem("Zeta");
	    zetaUC.addActionListener(this);
	    grecUpperCase.add(zetaUC);
	    etaUC = new JMenuItem("Eta");
	    etaUC.addActionListener(this);
	    grecUpperCase.add(etaUC);
	    thetaUC = new JMenuItem("Theta");
	    thetaUC.addActionListener(this);
	    grecUpperCase.add(thetaUC);
	    iotaUC = new JMenuItem("Iota");
	    iotaUC.addActionListener(this);
	    grecUpperCase.add(iotaUC);
	    kappaUC = new JMenuItem("Kappa");
	    kappaUC.addActionListener(this);
	    grecUpperCase.add(kappaUC);
	    lambdaUC = new JMenuItem("Lambda");
	    lambdaUC.addActionListener(this);
	    grecUpperCase.add(lambdaUC);
	    muUC = new JMenuItem("Mu");
	    muUC.addActionListener(this);
	    grecUpperCase.add(muUC);
	    nuUC = new JMenuItem("Nu");
	    nuUC.addActionListener(this);
	    grecUpperCase.add(nuUC);
	    xiUC = new JMenuItem("Xi");
	    xiUC.addActionListener(this);
	    grecUpperCase.add(xiUC);
	    omicronUC = new JMenuItem("Omicron");
	    omicronUC.addActionListener(this);
	    grecUpperCase.add(omicronUC);
	    piUC = new JMenuItem("Pi");
	    piUC.addActionListener(this);
	    grecUpperCase.add(piUC);
	    rhoUC = new JMenuItem("Rho");
	    rhoUC.addActionListener(this);
	    grecUpperCase.add(rhoUC);
	    sigmaUC = new JMenuItem("Sigma");
	    sigmaUC.addActionListener(this);
	    grecUpperCase.add(sigmaUC);
	    tauUC = new JMenuItem("Tau");
	    tauUC.addActionListener(this);
	    grecUpperCase.add(tauUC);
	    upsilonUC = new JMenuItem("Upsilon");
	    upsilonUC.addActionListener(this);
	    grecUpperCase.add(upsilonUC);
	    phiUC = new JMenuItem("Phi");
	    phiUC.addActionListener(this);
	    grecUpperCase.add(phiUC);
	    chiUC = new JMenuItem("Chi");
	    chiUC.addActionListener(this);
	    grecUpperCase.add(chiUC);
	    psiUC = new JMenuItem("Psi");
	    psiUC.addActionListener(this);
	    grecUpperCase.add(psiUC);
	    omegaUC = new JMenuItem("Omega");    
	    omegaUC.addActionListener(this);
	    grecUpperCase.add(omegaUC);
	    // Lowercase items carry the same display names as the uppercase ones. Only the parent
	    // submenu tells them apart for the user, while actionPerformed tells them apart by object
	    // reference.
	    grecLowerCase = new JMenu(res.getString("Menu.name.letterGreekMin"));
	    letter.add(grecLowerCase);	    
	    alphaLC = new JMenuItem("Alpha");
	    alphaLC.addActionListener(this);
	    grecLowerCase.add(alphaLC);
	    betaLC = new JMenuItem("Beta");
	    betaLC.addActionListener(this);
	    grecLowerCase.add(betaLC);
	    gammaLC = new JMenuItem("Gamma");
	    gammaLC.addActionListener(this);
	    grecLowerCase.add(gammaLC);
	    deltaLC = new JMenuItem("Delta");
	    deltaLC.addActionListener(this);
	    grecLowerCase.add(deltaLC);
	    epsilonLC = new JMenuItem("Epsilon");
	    epsilonLC.addActionListener(this);
	    grecLowerCase.add(epsilonLC);
	    zetaLC = new JMenuItem("Zeta");
	    zetaLC.addActionListener(this);
	    grecLowerCase.add(zetaLC);
	    etaLC = new JMenuItem("Eta");
	    etaLC.addActionListener(this);
	    grecLowerCase.add(etaLC);
	    thetaLC = new JMenuItem("Theta");
	    thetaLC.addActionListener(this);
	    grecLowerCase.add(thetaLC);
	    iotaLC = new JMenuItem("Iota");
	    iotaLC.addActionListener(this);
	    grecLowerCase.add(iotaLC);
	    kappaLC = new JMenuItem("Kappa");
	    kappaLC.addActionListener(this);
	    grecLowerCase.add(kappaLC);
	    lambdaLC = new JMenuItem("Lambda");
	    lambdaLC.addActionListener(this);
	    grecLowerCase.add(lambdaLC);
	    muLC = new JMenuItem("Mu");
	    muLC.addActionListener(this);
	    grecLowerCase.add(muLC);
	    nuLC = new JMenuItem("Nu");
	    nuLC.addActionListener(this);
	    grecLowerCase.add(nuLC);
	    xiLC = new JMenuItem("Xi");
	    xiLC.addActionListener(this);
	    grecLowerCase.add(xiLC);
	    omicronLC = new JMenuItem("Omicron");
	    omicronLC.addActionListener(this);
	    grecLowerCase.add(omicronLC);
	    piLC = new JMenuItem("Pi");
	    piLC.addActionListener(this);
	    grecLowerCase.add(piLC);
	    rhoLC = new JMenuItem("Rho");
	    rhoLC.addActionListener(this);
	    grecLowerCase.add(rhoLC);
	    sigmaLC = new JMenuItem("Sigma");
	    sigmaLC.addActionListener(this);
	    grecLowerCase.add(sigmaLC);
	    tauLC = new JMenuItem("Tau");
	    tauLC.addActionListener(this);
	    grecLowerCase.add(tauLC);
	    upsilonLC = new JMenuItem("Upsilon");
	    upsilonLC.addActionListener(this);
	    grecLowerCase.add(upsilonLC);
	    phiLC = new JMenuItem("Phi");
	    phiLC.addActionListener(this);
	    grecLowerCase.add(phiLC);
	    chiLC = new JMenuItem("Chi");
	    chiLC.addActionListener(this);
	    grecLowerCase.add(chiLC);
	    psiLC = new JMenuItem("Psi");
	    psiLC.addActionListener(this);
	    grecLowerCase.add(psiLC);
	    omegaLC = new JMenuItem("Omega");    
	    omegaLC.addActionListener(this);
	    grecLowerCase.add(omegaLC);	    	    
	    hebrewLetter = new JMenu(res.getString("Menu.name.letterHebrew"));
	    letter.add(hebrewLetter);
	    oneHebrew = new JMenuItem("Aleph");
	    oneHebrew.addActionListener(this);
	    hebrewLetter.add(oneHebrew);
	    twoHebrew = new JMenuItem("Beth");
	    twoHebrew.addActionListener(this);
	    hebrewLetter.add(twoHebrew);
	    threeHebrew = new JMenuItem("Gimel");
	    threeHebrew.addActionListener(this);
	    hebrewLetter.add(threeHebrew);
	    fourHebrew = new JMenuItem("Daleth");    
	    fourHebrew.addActionListener(this);
	    hebrewLetter.add(fourHebrew);
	    sets = new JMenu(res.getString("Menu.name.ensemble"));
	    insert.add(sets);
	    commonSets = new JMenu(res.getString("Menu.name.ensembleUsuels"));
	    sets.add(commonSets);
	    // The set labels come from the bundle, unlike the letter names, so their text depends on
	    // the loaded locale.
	    nbComplexe =  new JMenuItem(res.getString("Menu.name.ensemble.nbComplexe"));
	    nbComplexe.addActionListener(this);
	    commonSets.add(nbComplexe);
	    nbDecimal = new JMenuItem(res.getString("Menu.name.ensemble.DecimRel"));
	    nbDecimal.addActionListener(this);
	    commonSets.add(nbDecimal);
	    nbEntier = new JMenuItem(res.getString("Menu.name.ensemble.entierNat"));
	    nbEntier.addActionListener(this);
	    commonSets.add(nbEntier);
	    nbRatio = new JMenuItem(res.getString("Menu.name.ensemble.nbRatio"));
	    nbRatio.addActionListener(this);
	    commonSets.add(nbRatio);
	    nbReel = new JMenuItem(res.getString("Menu.name.ensemble.nbReel"));
	    nbReel.addActionListener(this);
	    commonSets.add(nbReel);
	    nbRelatif = new JMenuItem(res.getString("Menu.name.ensemble.entierRel"));
	    nbRelatif.addActionListener(this);
	    commonSets.add(nbRelatif);
	    ensembleVide = new JMenuItem(res.getString("Menu.name.ensemble.vide"));
	    ensembleVide.addActionListener(this);
	    commonSets.add(ensembleVide);
	    diverses = new JMenu(res.getString("Menu.name.ensembleAutres"));
	    sets.add(diverses);
	    quaternion = new JMenuItem(res.getString("Menu.name.ensemble.quaternion"));
	    quaternion.addActionListener(this);
	    diverses.add(quaternion);
	    octonion = new JMenuItem(res.getString("Menu.name.ensemble.octonion"));
	    octonion.addActionListener(this);
	    diverses.add(octonion);
	    sedenion = new JMenuItem(res.getString("Menu.name.ensemble.sedenion"));
	    sedenion.addActionListener(this);
	    diverses.add(sedenion);	    
	    setsFunctions = new JMenu(res.getString("Menu.name.ensembleOperateur"));
	    sets.add(setsFunctions);
	    inclus = new JMenuItem(res.getString("Menu.name.ensemble.inclus"));
	    inclus.addActionListener(this);
	    setsFunctions.add(inclus);
	    nonInclus = new JMenuItem(res.getString("Menu.name.ensemble.nonInclus"));
	    nonInclus.addActionListener(this);
	    setsFunctions.add(nonInclus);
	    inclusStrong = new JMenuItem(res.getString("Menu.name.ensemble.inclusSensLarge"));
	    inclusStrong.addActionListener(this);
	    setsFunctions.add(inclusStrong);
	    nonInclusStrong = new JMenuItem(res.getString("Menu.name.ensemble.nonInclusSensLarge"));
	    nonInclusStrong.addActionListener(this);
	    setsFunctions.add(nonInclusStrong);
	    contient = new JMenuItem(res.getString("Menu.name.ensemble.contenant"));
	    contient.addActionListener(this);
	    setsFunctions.add(contient);
	    nonContient = new JMenuItem(res.getString("Menu.name.ensemble.contenantPas"));
	    nonContient.addActionListener(this);
	    setsFunctions.add(nonContient);
	    appartient = new JMenuItem(res.getString("Menu.name.ensemble.appartient"));
	    appartient.addActionListener(this);
	    setsFunctions.add(appartient);
	    nonAppartient = new JMenuItem(res.getString("Menu.name.ensemble.appartientPas"));
	    nonAppartient.addActionListener(this);
	    setsFunctions.add(nonAppartient);
	    complementaire = new JMenuItem(res.getString("Menu.name.ensemble.complementaire"));
	    complementaire.addActionListener(this);
	    setsFunctions.add(complementaire);	    
	    // The separator divides the inclusion, containment, membership and complement items above
	    // from the intersection and union items below.
	    setsFunctions.add(new JSeparator());
	    inter = new JMenuItem(res.getString("Menu.name.ensemble.intersection"));
	    inter.addActionListener(this);
	    setsFunctions.add(inter);
	    gdInter = new JMenuItem(res.getString("Menu.name.ensemble.grandIntersection"));
	    gdInter.addActionListener(this);
	    setsFunctions.add(gdInter);
	    reunion = new JMenuItem(res.getString("Menu.name.ensemble.union"));
	    reunion.addActionListener(this);
	    setsFunctions.add(reunion);
	    gdReunion = new JMenuItem(res.getString("Menu.name.ensemble.grandUnion"));
	    gdReunion.addActionListener(this);
	    setsFunctions.add(gdReunion);	    
	    arrows = new JMenu(res.getString("Menu.name.arrow"));
	    insert.add(arrows);
	    // Arrow labels are bundle texts. The mapping from each item to its inserted code lives
	    // only in actionPerformed.
	    dgMontante = new JMenuItem(res.getString("Menu.name.arrow.FlecheMontanteGD"));
	    dgMontante.addActionListener(this);
	    arrows.add(dgMontante);
	    gdMontante = new JMenuItem(res.getString("Menu.name.arrow.FlecheMontanteDG"));
	    gdMontante.addActionListener(this);
	    arrows.add(gdMontante);
	    dgDescendante = new JMenuItem(res.getString("Menu.name.arrow.FlecheDescendanteGD"));
	    dgDescendante.addActionListener(this);
	    arrows.add(dgDescendante);
	    gdDescendante = new JMenuItem(res.getString("Menu.name.arrow.FlecheDescendanteDG"));
	    gdDescendante.addActionListener(this);
	    arrows.add(gdDescendante);	    
	    upVert = new JMenuItem(res.getString("Menu.name.arrow.FlecheVerticaleH"));
	    upVert.addActionListener(this);
	    arrows.add(upVert);	    
	    downVert = new JMenuItem(res.getString("Menu.name.arrow.FlecheVerticaleB"));
	    downVert.addActionListener(this);
	    arrows.add(downVert);	    
	    rightHor = new JMenuItem(res.getString("Menu.name.arrow.FlecheHorizontaleD"));
	    rightHor.addActionListener(this);
	    arrows.add(rightHor);	    
	    leftHor = new JMenuItem(res.getString("Menu.name.arrow.FlecheHorizontaleG"));
	    leftHor.addActionListener(this);
	    arrows.add(leftHor);	    
	    doubleSensHor = new JMenuItem(res.getString("Menu.name.arrow.FlecheDoubleHorizontale"));
	    doubleSensHor.addActionListener(this);
	    arrows.add(doubleSensHor);	    
	    intercalee = new JMenuItem(res.getString("Menu.name.arrow.FlecheHorizontaleDetG"));
	    intercalee.addActionListener(this);
	    arrows.add(intercalee);	    
	    image = new JMenuItem(res.getString("Menu.name.arrow.APourImage"));
	    image.addActionListener(this);
	    arrows.add(image);	    
	    operator = new JMenu(res.getString("Menu.name.operator"));
	    insert.add(operator);
	    plus =  new JMenuItem(res.getString("Menu.name.operator.plus"));
	    plus.addActionListener(this);
	    operator.add(plus);	    
	    grandplus =  new JMenuItem(res.getString("Menu.name.operator.bigplus"));
	    grandplus.addActionListener(this);
	    operator.add(grandplus);
	    oplus =  new JMenuItem(res.getString("Menu.name.operator.oplus"));
	    oplus.addActionListener(this);
	    operator.add(oplus);	    
	    grandOplus =  new JMenuItem(res.getString("Menu.name.operator.bigoplus"));
	    grandOplus.addActionListener(this);
	    operator.add(grandOplus);	    	    
	    less =  new JMenuItem(res.getString("Menu.name.operator.minus"));
	    less.addActionListener(this);
	    operator.add(less);	    
	    plusoumoins =  new JMenuItem(res.getString("Menu.name.operator.plusorminus"));
	    plusoumoins.addActionListener(this);
	    operator.add(plusoumoins);	    
	    moinsouplus =  new JMenuItem(res.getString("Menu.name.operator.minusorplus"));
	    moinsouplus.addActionListener(this);
	    operator.add(moinsouplus);	    
	    division =  new JMenuItem(res.getString("Menu.name.operator.division"));
	    division.addActionListener(this);
	    operator.add(division);	    
	    barreFraction =  new JMenuItem(res.getString("Menu.name.operator.barrefraction"));
	    barreFraction.addActionListener(this);
	    operator.add(barreFraction);	    
	    fois =  new JMenuItem(res.getString("Menu.name.operator.times"));
	    fois.addActionListener(this);
	    operator.add(fois);
	    grandFois =  new JMenuItem(res.getString("Menu.name.operator.bigtimes"));
	    grandFois.addActionListener(this);
	    operator.add(grandFois);	    
	    croixCirc =  new JMenuItem(res.getString("Menu.name.operator.otimes"));
	    croixCirc.addActionListener(this);
	    operator.add(croixCirc);	    
	    grandCroixCirc =  new JMenuItem(res.getString("Menu.name.operator.bigotimes"));
	    grandCroixCirc.addActionListener(this);
	    operator.add(grandCroixCirc);	    	    
	    petitFois =  new JMenuItem(res.getString("Menu.name.operator.pointtimes"));
	    petitFois.addActionListener(this);
	    operator.add(petitFois);	    
	    factorielle =  new JMenuItem(res.getString("Menu.name.operator.factoriel"));
	    factorielle.addActionListener(this);
	    operator.add(factorielle);	    
	    conjonction =  new JMenuItem(res.getString("Menu.name.operator.conjonction"));
	    conjonction.addActionListener(this);
	    operator.add(conjonction);	    
	    disjonction =  new JMenuItem(res.getString("Menu.name.operator.disjonctioninclusive"));
	    disjonction.addActionListener(this);
	    operator.add(disjonction);	    
	    composition =  new JMenuItem(res.getString("Menu.name.operator.compositionproduct"));
	    composition.addActionListener(this);
	    operator.add(composition);	    
	    asterisque =  new JMenuItem(res.getString("Menu.name.operator.asterisque"));
	    asterisque.addActionListener(this);
	    operator.add(asterisque);
	    // Attaching insert here makes it the first entry of this menu; the separator and tool
	    // items follow in the order they are added.
	    add(insert);
	    add(new JSeparator());
	    sommation = new JMenuItem(res.getString("Menu.name.sum"));
	    // Here the item is added before its listener is registered, the reverse of the submenu
	    // items; both orders give the same wiring.
	    add(sommation);sommation.addActionListener(this);
	    produit = new JMenuItem(res.getString("Menu.name.multiply"));
	    add(produit);produit.addActionListener(this);
	    limite = new JMenuItem(res.getString("Menu.name.limite"));
	    add(limite);limite.addActionListener(this);
	    systeme = new JMenuItem(res.getString("Menu.name.systeme"));
	    add(systeme);systeme.addActionListener(this);
	    integ = new JMenuItem(res.getString("Menu.name.integrale"));
	    add(integ); integ.addActionListener(this);
	    determinant = new JMenuItem(res.getString("Menu.name.determinant"));
	    add(determinant); determinant.addActionListener(this);	    
	    matrice = new JMenuItem(res.getString("Menu.name.matrice"));
	    add(matrice);matrice.addActionListener(this);	    
	    tableau = new JMenuItem(res.getString("Menu.name.tableau"));
	    add(tableau);tableau.addActionListener(this);
	    add(new JSeparator());
	    calcul = new JMenuItem(res.getString("AideSaisie.Calculer"));
	    // The modifier mask 3 is InputEvent.SHIFT_MASK (1) plus CTRL_MASK (2), so the accelerator
	    // is Ctrl+Shift+C.
	    calcul.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, 3));
	    add(calcul);
	    calcul.addActionListener(this);
	}
	/**
	 * Handles every item of this menu. The source is tested against each field in turn, and the
	 * first match acts and returns at once. An event from any other source falls through every
	 * test and changes nothing.
	 */
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The bundle is loaded on each event, but only the evaluation branch reads it, for its
		// result and error texts.
		ResourceBundle res = LocaleResources.loadBundle();
		/* the editor */
		JEditorPane editor = Main.editor;
		/* caret position in the editor */
		int pos = Main.caretPos;
		Main.lineOf(pos,editor);
		// The line is taken from the caret position stored in Main, not from the editor's own
		// caret. It is built before any branch runs, so dialog and frame items construct it too
		// without using it. Every insertion goes through this one TextLine.
		TextLine currentLine = new TextLine(editor, pos);
		// Help items pass a key string to a new HelpDialog and return without touching the line.
		if (event.getSource() == sommation) {
			new HelpDialog("AideSaisie.Somme");
			return;
		}
		if (event.getSource() == produit) {
			new HelpDialog("AideSaisie.Produit");
			return;
		}
		if (event.getSource() == limite) {
			new HelpDialog("AideSaisie.Limite");
			return;
		}
		if (event.getSource() == integ) {
			new HelpDialog("AideSaisie.Integrale");
			return;
		}
		// Each click creates a new frame, sizes it to its preferred size with pack and shows it.
		// Frames from earlier clicks stay open and independent.
		if (event.getSource() == determinant) {			
			JFrame dialog=new DeterminantInputFrame();
				   dialog.pack();
				   dialog.setVisible(true);
			return;
		}
		if (event.getSource() == matrice) {			
		   // The matrix class is held through a JFrame reference, like the other input windows, so
		   // only pack and setVisible are called on it here.
		   JFrame dialog=new MatrixInputDialog();
		   dialog.pack();
		   dialog.setVisible(true);			
			return;
		}
		if (event.getSource() == tableau) {			
			JFrame dialog=new FormFrame();
				   dialog.pack();
				   dialog.setVisible(true);
			return;
		}
		// The equation-system frame follows the same create, pack and show steps as the
		// determinant, matrix and table frames.
		if(event.getSource() == systeme){												
				JFrame dialog=new EquationInputFrame();
				   dialog.pack();
				   dialog.setVisible(true);
		   return;
		}
		// Evaluation path: convert the line, require the marker, parse, evaluate with no
		// variables, and if that throws, ask for one variable and evaluate again.
		if(event.getSource() == calcul){
			// javaS and funSnS start null and funSn starts at 0.0. Each one is overwritten before
			// use on every path that reaches the result dialog.
			String javaS=null;	  
			double funSn = 0.0;
			String funSnS=null;
			FormulaConverter cvform;
         // The converter receives the TextLine built above, so only the caret's line is evaluated.
         // It is created before the try, so an exception from its constructor is not caught by the
         // handlers below.
         cvform = new FormulaConverter(currentLine);
		 // The outer try covers the marker check, parsing, both evaluations and the result
		 // display.
		 try {			    
			    // Without the "`'" marker in the converted text, the method returns silently and
			    // shows nothing. With it, every occurrence of the marker is removed, so a result
			    // of "`'2*3" hands "2*3" to the parser.
			    if (cvform.getResult().contains("`'"))
			    javaS=cvform.getResult().replace("`'", "");
			    else
			    	return;			  			  
			    // Exceptions thrown by the parser reach the outer handlers. A NullPointerException
			    // shows the not-maths message; any other exception shows the format-error message.
			    Expression expr = ExpressionTree.parse(javaS);				
				// loadDefaultFunctions fills the map with graphbuilder's built-in functions, so
				// names such as sin or sqrt resolve during evaluation.
				FuncMap var=new FuncMap();
					  var.loadDefaultFunctions();
					  // The first attempt uses an empty variable map. A constant expression such
					  // as "2*3" evaluates straight to 6.0, while any expression that names a
					  // variable fails and goes to the prompt below.
					  VarMap once=new VarMap(false);
		 try{
	     // This catch takes any RuntimeException, NullPointerException included. A null-pointer
	     // failure in this first evaluation therefore leads to the prompts rather than to the
	     // not-maths message.
	     funSn=expr.eval(once,var);
	     /* no-evaluable variable: ask the user for its name and value */
		 } catch(RuntimeException rex){  
			 // Only one variable name is asked for. With "x^2", name x and value 3, the second
			 // evaluation yields 9.0. An expression with two variables fails again at the second
			 // evaluation, and that exception goes to the outer handlers.
			 String variable=JOptionPane.showInputDialog(this, "Insérer le nom de variable", "Veuillez insérer le nom de la variable", JOptionPane.PLAIN_MESSAGE);
			 // The value is parsed as a decimal number, such as "2.5". An empty entry throws
			 // NumberFormatException, and the outer handler turns it into the format-error
			 // message; the second evaluation never runs then. A cancelled dialog gives "null" to
			 // parseDouble, which ends the same way.
			 double value=Double.parseDouble(String.valueOf(JOptionPane.showInputDialog(this, "Insérer la valeur de variable", "Veuillez insérer la valeur de la variable", JOptionPane.PLAIN_MESSAGE)));
			 // Passing true makes graphbuilder's VarMap case-sensitive, so the typed name must
			 // match the expression's spelling exactly. The map holds just this one entry.
			 VarMap vars=new VarMap(true);
			 vars.setValue(variable, value);
			 funSn=expr.eval(vars,var);
		 }
		  
		  /* show the result and copy it to the clipboard */		 
	         funSnS=res.getString("AideSaisie.Calculer.Result1")+String.valueOf(funSn)+res.getString("AideSaisie.Calculer.Result2");
	         // The message places the number between two bundle texts. String.valueOf gives forms
	         // such as "6.0", or "Infinity" for "1/0".
	         JOptionPane.showConfirmDialog(this,funSnS,res.getString("AideSaisie.Calculer.Result"),JOptionPane.YES_NO_OPTION);
	         // The clipboard receives only the bare number, without the surrounding texts. The
	         // copy happens after the dialog closes, whichever button was pressed, and no
	         // clipboard owner is registered.
	         Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(String.valueOf(funSn)),null);
			 } catch (NullPointerException nex) {				 
				 // Reached for a NullPointerException raised outside the inner catch, for example
				 // in getResult, in parsing, in the second evaluation or while building the result
				 // text.
				 JOptionPane.showMessageDialog(this, res.getString("AideSaisie.Calculer.NotMaths"),res.getString("AideSaisie.Calculer.Error"), JOptionPane.ERROR_MESSAGE); 
			 } catch (Exception ex){
				 // Catches every other exception, including the NumberFormatException from the
				 // value prompt and any failure of the second evaluation.
				 JOptionPane.showMessageDialog(this, res.getString("AideSaisie.Calculer.FormatError"),res.getString("AideSaisie.Calculer.Error"), JOptionPane.ERROR_MESSAGE); 
			 }
	         	 
			// The method returns after every evaluation outcome, so the symbol tests below never
			// see this event.
			return;
		}
		/* Letters */
		if (event.getSource() == alphaLC) {
			// Each symbol branch inserts its code at the shared caret through the TextLine and
			// returns at once, so one event causes at most one insertion.
			currentLine.insertAtCaret("\u00a4a");
			return;
		}
		if (event.getSource() == betaLC) {
			currentLine.insertAtCaret("\u00a4b");
			return;
		}
		if (event.getSource() == gammaLC) {
			currentLine.insertAtCaret("\u00a4g");
			return;

		}
		if (event.getSource() == deltaLC) {
			currentLine.insertAtCaret("\u00a4d");
			return;
		}
		if (event.getSource() == epsilonLC) {
			currentLine.insertAtCaret("\u00a4e");
			return;
		}
		if (event.getSource() == zetaLC) {
			currentLine.insertAtCaret("\u00a4z");
			return;
		}
		if (event.getSource() == etaLC) {
			currentLine.insertAtCaret("\u00a4h");
			return;
		}
		if (event.getSource() == thetaLC) {
			currentLine.insertAtCaret("\u00a4j");
			return;
		}
		if (event.getSource() == iotaLC) {
			currentLine.insertAtCaret("\u00a4i");
			return;
		}
		if (event.getSource() == kappaLC) {
			currentLine.insertAtCaret("\u00a4k");return;
		}
		if (event.getSource() == lambdaLC) {
			currentLine.insertAtCaret("\u00a4l");
			return;
		}
		if (event.getSource() == muLC) {
			currentLine.insertAtCaret("\u00a4m");
			return;
		}
		if (event.getSource() == nuLC) {
			currentLine.insertAtCaret("\u00a4n");return;
		}
		if (event.getSource() == xiLC) {
			currentLine.insertAtCaret("\u00a4x");return;
		}
		if (event.getSource() == omicronLC) {
			currentLine.insertAtCaret("\u00a4o");
			return;
		}
		if (event.getSource() == piLC) {
			currentLine.insertAtCaret("\u00a4p");
			return;
		}
		if (event.getSource() == rhoLC) {
			currentLine.insertAtCaret("\u00a4r");
			return;
		}
		if (event.getSource() == sigmaLC) {
			currentLine.insertAtCaret("\u00a4s");return;
		}
		if (event.getSource() == tauLC) {
			currentLine.insertAtCaret("\u00a4t");return;
		}
		if (event.getSource() == upsilonLC) {
			currentLine.insertAtCaret("\u00a4u");
			return;
		}
		if (event.getSource() == phiLC) {
			currentLine.insertAtCaret("\u00a4f");
			return;
		}
		if (event.getSource() == chiLC) {
			currentLine.insertAtCaret("\u00a4q");
			return;
		}
		if (event.getSource() == psiLC) {
			currentLine.insertAtCaret("\u00a4y");
			return;
		}
		if (event.getSource() == omegaLC) {
			currentLine.insertAtCaret("\u00a4w");return;
		}
		if (event.getSource() == alphaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4a");
			return;
		}
		if (event.getSource() == betaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4b");
			return;

		}
		if (event.getSource() == gammaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4g");
			return;
		}
		if (event.getSource() == deltaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4d");
			return;

		}
		if (event.getSource() == epsilonUC) {
			currentLine.insertAtCaret("\u00a8\u00a4e");
			return;

		}
		if (event.getSource() == zetaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4z");return;
		}
		if (event.getSource() == etaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4h");return;
		}
		if (event.getSource() == thetaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4j");
			return;
		}
		if (event.getSource() == iotaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4i");
			return;
		}
		if (event.getSource() == kappaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4k");return;
		}
		if (event.getSource() == lambdaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4l");
			return;
		}
		if (event.getSource() == muUC) {
			currentLine.insertAtCaret("\u00a8\u00a4m");
			return;

		}
		if (event.getSource() == nuUC) {
			currentLine.insertAtCaret("\u00a8\u00a4n");
			return;
		}
		if (event.getSource() == xiUC) {
			currentLine.insertAtCaret("\u00a8\u00a4x");
			return;

		}
		if (event.getSource() == omicronUC) {
			currentLine.insertAtCaret("\u00a8\u00a4o");return;
		}
		if (event.getSource() == piUC) {
			currentLine.insertAtCaret("\u00a8\u00a4p");return;
		}
		if (event.getSource() == rhoUC) {
			currentLine.insertAtCaret("\u00a8\u00a4r");
			return;
		}
		if (event.getSource() == sigmaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4s");return;
		}
		if (event.getSource() == tauUC) {
			currentLine.insertAtCaret("\u00a8\u00a4t");
			return;
		}
		if (event.getSource() == upsilonUC) {
			currentLine.insertAtCaret("\u00a8\u00a4u");
			return;
		}
		if (event.getSource() == phiUC) {
			currentLine.insertAtCaret("\u00a8\u00a4f");
			return;
		}
		if (event.getSource() == chiUC) {
			currentLine.insertAtCaret("\u00a8\u00a4q");
			return;
		}
		if (event.getSource() == psiUC) {
			currentLine.insertAtCaret("\u00a8\u00a4y");
			return;
		}
		if (event.getSource() == omegaUC) {
			currentLine.insertAtCaret("\u00a8\u00a4w");return;
		}
		/* Hebrew letters */
		if (event.getSource() == oneHebrew) {
			currentLine.insertAtCaret("\u00a4\u00a4a");
			return;
		}
		if (event.getSource() == twoHebrew) {
			currentLine.insertAtCaret("\u00a4\u00a4b");
			return;			
		}
		if (event.getSource() == threeHebrew) {
			currentLine.insertAtCaret("\u00a4\u00a4g");
			return;		
		}
		if (event.getSource() == fourHebrew) {
			currentLine.insertAtCaret("\u00a4\u00a4d");
			return;			
		}
		if (event.getSource() == nbComplexe) {
			currentLine.insertAtCaret("\u00a8\u00a8c");
			return;
		}
		if (event.getSource() == nbDecimal) {
			currentLine.insertAtCaret("\u00a8\u00a8d");
			return;
		}
		if (event.getSource() == nbEntier) {
			currentLine.insertAtCaret("\u00a8\u00a8n");
			return;
		}
		if (event.getSource() == nbRatio) {
			currentLine.insertAtCaret("\u00a8\u00a8q");
			return;
		}
		if (event.getSource() == nbReel) {
			currentLine.insertAtCaret("\u00a8\u00a8r");
			return;
		}
		if (event.getSource() == nbRelatif) {
			currentLine.insertAtCaret("\u00a8\u00a8z");
			return;
		}
		if (event.getSource() == ensembleVide) {
			currentLine.insertAtCaret("\u00a40");
			return;
		}
		if (event.getSource() == quaternion) {
			currentLine.insertAtCaret("\u00a8\u00a8h");
			return;
		}
		if (event.getSource() == octonion) {
			currentLine.insertAtCaret("\u00a8\u00a8o");
			return;
		}
		if (event.getSource() == sedenion) {
			currentLine.insertAtCaret("\u00a8\u00a8s");
			return;
		}
		/* Sets-module of functions */
		if (event.getSource() == inclus) {
			currentLine.insertAtCaret("\u00a81");
			return;
		}
		if (event.getSource() == nonInclus) {
			currentLine.insertAtCaret("\u00a8/");
			return;
		}
		if (event.getSource() == inclusStrong) {
			currentLine.insertAtCaret("\u00b8\u00a81");
			return;
		}
		if (event.getSource() == nonInclusStrong) {
			currentLine.insertAtCaret("\u00b8\u00a8/");
			return;		
		}
		if (event.getSource() == contient) {
			currentLine.insertAtCaret("\u00b41");
			return;
		}
		if (event.getSource() == nonContient) {
			currentLine.insertAtCaret("\u00b4/");
			return;
		}
		if (event.getSource() == appartient) {
			currentLine.insertAtCaret("\u00a41");
			return;
		}
		if (event.getSource() == nonAppartient) {
			currentLine.insertAtCaret("\u00a4/");
			return;
		}
		if (event.getSource() == complementaire) {
			currentLine.insertAtCaret("\u00a83");
			return;
		}
		if (event.getSource() == reunion) {
			currentLine.insertAtCaret("\u00b8!");
			return;
		}
		if (event.getSource() == inter) {
			currentLine.insertAtCaret("\u00a4!");
			return;
		}
		if (event.getSource() == gdReunion) {
			currentLine.insertAtCaret("\u00b8\u00b8!");
			return;
		}
		if (event.getSource() == gdInter) {
			currentLine.insertAtCaret("\u00a4\u00a4!");
			return;
		}
		// Arrows are tested in a different order from the menu, but each branch matches exactly
		// one field, so the order does not change the result.
		if (event.getSource() == gdDescendante) {
			currentLine.insertAtCaret("\u00a89");
			return;
		}
		if (event.getSource() == dgDescendante) {
			currentLine.insertAtCaret("\u00a85");
			return;
		}
		if (event.getSource() == doubleSensHor) {
			currentLine.insertAtCaret("\u00b87");
			return;
		}
		if (event.getSource() == image) {
			currentLine.insertAtCaret("\u00b45");
			return;
		}
		if (event.getSource() == rightHor) {
			currentLine.insertAtCaret("\u00b85");
			return;		
		}
		if (event.getSource() == leftHor) {
			currentLine.insertAtCaret("\u00b89");
			return;		
		}
		if (event.getSource() == intercalee) {
			currentLine.insertAtCaret("\u00b47");
			return;
		}
		if (event.getSource() == gdMontante) {
			currentLine.insertAtCaret("\u00a49");
			return;	
		}
		if (event.getSource() == dgMontante) {
			currentLine.insertAtCaret("\u00a45");
			return;	
		}
		if (event.getSource() == downVert) {
			currentLine.insertAtCaret("\u00a87");
			return;	
		}
		if (event.getSource() == upVert) {
			currentLine.insertAtCaret("\u00a47");
			return;	
		}
		// Plus, minus, times, division and fraction insert ordinary ASCII characters. The other
		// operators build on '!' and '*' by adding prefixes.
		if (event.getSource() == plus) {
			currentLine.insertAtCaret("!");
			return;
		}
		if (event.getSource() == oplus) {
			currentLine.insertAtCaret("\u00a8!");
			return;
		}
		if (event.getSource() == grandplus) {
			currentLine.insertAtCaret("\u00b4!");
			return;
		}
		if (event.getSource() == grandOplus) {
			currentLine.insertAtCaret("\u00a8\u00a8!");
			return;
		}
		if (event.getSource() == fois) {
			currentLine.insertAtCaret("*");
			return;
		}
		if (event.getSource() == grandFois) {
			currentLine.insertAtCaret("\u00b4*");
			return;
		}
		if (event.getSource() == asterisque) {
			// This is the only inserted code that starts with a backtick. The evaluation branch
			// looks for a different backtick pair, "`'".
			currentLine.insertAtCaret("`*");
			return;
		}
		if (event.getSource() == croixCirc) {
			currentLine.insertAtCaret("\u00a8*");
			return;
		}
		if (event.getSource() == grandCroixCirc) {
			currentLine.insertAtCaret("\u00a8\u00a8*");
			return;
		}
		if (event.getSource() == factorielle) {
			currentLine.insertAtCaret("\u00b8*");
			return;
		}
		if (event.getSource() == conjonction) {
			currentLine.insertAtCaret("\u00a4*");
			return;
		}
		if (event.getSource() == disjonction) {
			currentLine.insertAtCaret("\u00a4?");
			return;
		}
		if (event.getSource() == less) {
			currentLine.insertAtCaret("-");
			return;
		}
		// Plus-or-minus and minus-or-plus are the same two characters in opposite order, "!-" and
		// "-!".
		if (event.getSource() == plusoumoins) {
			currentLine.insertAtCaret("!-");
			return;
		}
		if (event.getSource() == moinsouplus) {
			currentLine.insertAtCaret("-!");
			return;
		}
		// Two asterisks, distinct from the single "*" that fois inserts.
		if (event.getSource() == petitFois) {
			currentLine.insertAtCaret("**");
			return;	
		}
		if (event.getSource() == composition) {
			currentLine.insertAtCaret("\u00b80");
			return;
		}
		if (event.getSource() == division) {
			currentLine.insertAtCaret(":");
			return;
		}
		// Last test. An event from any source not matched above leaves the line unchanged.
		if (event.getSource() == barreFraction) {
			currentLine.insertAtCaret("/");
			return;
		}
	}
}
