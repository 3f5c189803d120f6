-- Dades d'exemple d'EXX: les fan servir l'exemple del README i les proves.

INSERT INTO EXXTBUNITAT VALUES (1, 'Jutjat de Primera Instància núm. 1 de Barcelona', 'JPI', 'TJ', '0801942001', 'CIV', '08019', 'Barcelona', NULL, 'N');
INSERT INTO EXXTBUNITAT VALUES (2, 'Jutjat d''Instrucció núm. 2 de Barcelona', 'JI', 'TJ', '0801943002', 'PEN', '08019', 'Barcelona', 1, 'S');
INSERT INTO EXXTBUNITAT VALUES (3, 'Jutjat Social núm. 1 de Girona', 'JS', 'EJ', '1707944001', 'SOC', '17079', 'Girona', NULL, 'N');

-- Perfil 1 (gestió, Barcelona) per al grup 10; perfil 2 (consulta, Girona) per al grup 20. El grup 30 no té perfil.
INSERT INTO EXXTBPERFIL VALUES (1, 'Gestió Barcelona', 'G');
INSERT INTO EXXTBPERFIL VALUES (2, 'Consulta Girona', 'C');
INSERT INTO EXXTBADSCRIPCIO VALUES (1, 1), (1, 2), (2, 3);
INSERT INTO EXXTBPERFILGUS VALUES (10, 1, 'arconte01'), (20, 2, 'arconte02');
-- El perfil 1 ho veu tot; el perfil 2 no veu ni el registre (bloc 2) ni els intervinents interns (19)
INSERT INTO EXXTBVISIBILITAT SELECT 1, '', X, 'S' FROM SYSTEM_RANGE(1, 19);
INSERT INTO EXXTBVISIBILITAT SELECT 1, 'TJ', X, 'S' FROM SYSTEM_RANGE(1, 19);
INSERT INTO EXXTBVISIBILITAT SELECT 2, '', X, CASE WHEN X IN (2, 19) THEN 'N' ELSE 'S' END FROM SYSTEM_RANGE(1, 19);
INSERT INTO EXXTBAGRUPACIO VALUES (1, 'Administradors', 'ADMIN,CONSULTA'), (2, 'Consultors', 'CONSULTA');
INSERT INTO EXXTBUSUARI VALUES ('U0001', 1), ('U0002', 2);

INSERT INTO EXXTBAMBIT VALUES ('CIV', 'S'), ('PEN', 'S'), ('SOC', 'S'), ('CON', 'N');
INSERT INTO EXXTBJURISDICCIO VALUES ('CIV', 'PEN'), ('PEN', 'CIV'), ('SOC', 'CIV');
INSERT INTO EXXTBTRADUCCIO VALUES ('AMBIT', 'CIV', 'ca', 'Civil'), ('AMBIT', 'PEN', 'ca', 'Penal'), ('AMBIT', 'SOC', 'ca', 'Social'),
	('AMBIT', 'CON', 'ca', 'Contenciós administratiu'), ('AMBIT', 'CIV', 'es', 'Civil'), ('AMBIT', 'PEN', 'es', 'Penal'),
	('CAUSA', 'C01', 'ca', 'Reclamació de quantitat'), ('CAUSA', 'C02', 'ca', 'Desnonament'), ('CAUSA', 'C01', 'es', 'Reclamación de cantidad'),
	('ASSENYALAMENT', 'AP', 'ca', 'Audiència prèvia'), ('ASSENYALAMENT', 'JU', 'ca', 'Judici'), ('ASSENYALAMENT', 'JU', 'es', 'Juicio');
INSERT INTO EXXTBTIPUSPROC VALUES ('OR', 'Procediment ordinari', 'ORD', 'S', 'P', 'N'), ('DP', 'Diligències prèvies', 'DPR', 'S', 'P', 'N'),
	('CON', 'Concurs', 'CNA', 'N', 'J', 'S');
INSERT INTO EXXTBCOSPOLICIAL VALUES ('ME', 'Mossos d''Esquadra', 'idMossos,data'), ('GU', 'Guàrdia Urbana', 'data');

INSERT INTO EXXTBPROCEDIMENT VALUES (100, '0801942120158000123', 1, 'OR', '123', '2015', '12/03/2015', 'En tràmit', '12/03/2015', 'N', 'R-2015-77', '10/03/2015', 'Civil');
INSERT INTO EXXTBPROCEDIMENT VALUES (101, '0801943220168000045', 2, 'DP', '45', '2016', '02/02/2016', 'Instrucció', '02/02/2016', 'S', 'R-2016-12', '01/02/2016', 'Penal');
INSERT INTO EXXTBPROCEDIMENT VALUES (102, '1707944120178000010', 3, 'OR', '10', '2017', '05/05/2017', 'En tràmit', '05/05/2017', 'N', 'R-2017-03', '04/05/2017', 'Social');
INSERT INTO EXXTBPROCEDIMENT VALUES (103, '0801942120188000200', 1, 'CON', '200', '2018', '07/07/2018', 'Fase comuna', '07/07/2018', 'N', 'R-2018-40', '06/07/2018', 'Mercantil');
INSERT INTO EXXTBSECCIO VALUES (100, 'S1', 'Secció principal'), (100, 'S2', 'Peça separada de mesures');
INSERT INTO EXXTBPROCREL VALUES (100, 101, 'ALT'), (100, 103, 'ALT'), (100, 101, 'VIN'), (100, 102, 'VIN'), (100, 103, 'ACU'), (100, 102, 'ACU'),
	(101, 100, 'ALT');
INSERT INTO EXXTBDELICTE VALUES (100, 'Furt', 'Denúncia', '01/01/2016'), (100, 'Estafa', 'Atestat', '02/01/2016'), (101, 'Lesions', 'Atestat', '03/01/2016');

INSERT INTO EXXTBINTERVINENT VALUES (1000, 'F', 'Maria', 'Garcia', 'Puig', NULL, 'DNI', '12345678Z', 'Carrer Major 1', '08001', 'Barcelona', '01/02/1970', 'ES');
INSERT INTO EXXTBINTERVINENT VALUES (1001, 'F', 'Jordi', 'Garcia', 'Vila', NULL, 'DNI', '87654321X', 'Carrer Gran 5', '08002', 'Barcelona', '15/06/1975', 'ES');
INSERT INTO EXXTBINTERVINENT VALUES (1002, 'J', NULL, NULL, NULL, 'Construccions Puig SA', 'CIF', 'A08000001', 'Avinguda Diagonal 100', '08019', 'Barcelona', NULL, NULL);
INSERT INTO EXXTBINTERVINENT VALUES (1003, 'F', 'Pere', 'Martí', 'Soler', NULL, 'DNI', '11111111H', 'Carrer Nou 3', '08003', 'Barcelona', '03/03/1980', 'ES');
INSERT INTO EXXTBINTERVINENT VALUES (1004, 'F', 'Laia', 'Garcia', 'Roca', NULL, 'DNI', '22222222J', 'Carrer Ample 2', '17001', 'Girona', '04/04/1985', 'ES');
INSERT INTO EXXTBINTPROC VALUES (1000, 100, 'Demandant', 'N', 'C01'), (1001, 100, 'Demandat', 'N', 'C01'), (1002, 100, 'Demandat', 'N', 'C02'),
	(1003, 100, 'Testimoni protegit', 'S', NULL), (1000, 101, 'Denunciant', 'N', NULL), (1004, 102, 'Demandant', 'N', 'C01');
INSERT INTO EXXTBQUANTITAT VALUES (100, 1001, 'Principal', '15000.00', '12/03/2015'), (100, 1001, 'Interessos', '1200.00', '12/03/2016'),
	(100, 1002, 'Costes', '800.00', '12/03/2016');
INSERT INTO EXXTBCOLLABORADOR VALUES (2000, 'ADV', 'Albert', 'Serra', 'Font', '12345', 'Via Laietana 1', '08003', 'Barcelona');
INSERT INTO EXXTBCOLLABORADOR VALUES (2001, 'PRO', 'Núria', 'Camps', 'Roig', '678', 'Carrer Pau Claris 10', '08010', 'Barcelona');
INSERT INTO EXXTBCOLLABORADOR VALUES (2002, 'ADV', 'Marc', 'Serra', 'Pons', '999', 'Carrer Nou 8', '17001', 'Girona');
INSERT INTO EXXTBCOLPROC VALUES (2000, 100, 1000, 'Advocat'), (2001, 100, 1000, 'Procurador'), (2000, 100, 1001, 'Advocat'),
	(2000, 101, 1000, 'Advocat'), (2002, 102, 1004, 'Advocat');
INSERT INTO EXXTBASSENYALAMENT VALUES (3000, 100, '15/06/2015', 'Audiència prèvia', '10:00', '11:00', 'Celebrat', 'Audiència', 'Sala 1', 'AP'),
	(3001, 100, '20/09/2015', 'Judici', '09:30', '13:00', 'Pendent', 'Vista oral', 'Sala 2', 'JU'),
	(3002, 102, '10/10/2017', 'Judici', '10:00', '12:00', 'Pendent', 'Vista oral', 'Sala 3', 'JU');
INSERT INTO EXXTBASSINT VALUES (3000, 1000), (3000, 1001), (3001, 1000), (3002, 1004);

INSERT INTO EXXTBFITA VALUES (100, '12/03/2015', 'Incoació'), (100, '15/06/2015', 'Audiència prèvia'), (101, '02/02/2016', 'Incoació');
INSERT INTO EXXTBTRAMIT VALUES (4000, 100, 'JPI 1 Barcelona', 'Declarativa', 'Demanda', 'Admissió de la demanda', '12/03/2015', 'Finalitzat', '13/03/2015'),
	(4001, 100, 'JPI 1 Barcelona', 'Judici', 'Vista', 'Citació a judici', '01/07/2015', 'En curs', '01/07/2015'),
	(4002, 102, 'JS 1 Girona', 'Declarativa', 'Demanda', 'Admissió de la demanda', '05/05/2017', 'Finalitzat', '06/05/2017');
INSERT INTO EXXTBNOTIFICACIO VALUES (4100, 4000, 100, '13/03/2015', '14/03/2015', '16/03/2015', NULL, 'Jordi', 'Garcia', 'Vila', 'Decret d''admissió'),
	(4101, 4000, 100, '13/03/2015', '14/03/2015', '17/03/2015', 'Construccions Puig SA', NULL, NULL, NULL, 'Decret d''admissió'),
	(4102, 4001, 100, '01/07/2015', '02/07/2015', '03/07/2015', NULL, 'Maria', 'Garcia', 'Puig', 'Citació');
INSERT INTO EXXTBTRAMITACIO VALUES (5000, 100, 'RES', '20/10/2015', 'Sentència'), (5001, 100, 'RES', '05/11/2015', 'Interlocutòria d''aclariment'),
	(5002, 100, 'EXH', '01/04/2015', 'Exhort al Jutjat de Girona'), (5003, 100, 'EXH', '02/05/2015', 'Exhort al Jutjat de Lleida'),
	(5004, 100, 'REC', '10/11/2015', 'Recurs d''apel·lació'), (5005, 100, 'REC', '12/11/2015', 'Recurs de reposició'),
	(5006, 100, 'DIC', '01/05/2015', 'Dictamen de competència'), (5007, 100, 'DIC', '03/06/2015', 'Dictamen de qualificació');
INSERT INTO EXXTBRECINT VALUES (5004, 1001), (5004, 1002), (5005, 1000);

INSERT INTO EXXTBDOCUMENT VALUES (6000, 100, NULL, NULL, 'DOC', 'Demanda', '12/03/2015', 'demanda.pdf', 'application/pdf', STRINGTOUTF8('Contingut de la demanda'), 'N'),
	(6001, 100, NULL, NULL, 'DOC', 'Contestació a la demanda', '10/04/2015', 'contestacio.pdf', 'application/pdf', STRINGTOUTF8('Contingut de la contestació'), 'N'),
	(6002, 100, NULL, 6000, 'ANNEX', 'Annex 1 de la demanda', '12/03/2015', 'annex1.pdf', 'application/pdf', STRINGTOUTF8('Annex 1'), 'N'),
	(6003, 100, NULL, 6000, 'ANNEX', 'Annex 2 de la demanda', '12/03/2015', 'annex2.pdf', 'application/pdf', STRINGTOUTF8('Annex 2'), 'N'),
	(6010, 100, 5000, NULL, 'DOC', 'Sentència signada', '20/10/2015', 'sentencia.pdf', 'application/pdf', STRINGTOUTF8('Sentència'), 'N'),
	(6011, 100, 5000, NULL, 'DOC', 'Notificació de la sentència', '21/10/2015', 'notificacio.pdf', 'application/pdf', STRINGTOUTF8('Notificació'), 'N'),
	(6012, 100, 5000, NULL, 'RESOL', 'Text de la resolució', '20/10/2015', 'resolucio.txt', 'text/plain', STRINGTOUTF8('Resolució'), 'N'),
	(6013, 100, 5000, NULL, 'RESOL', 'Fonaments de la resolució', '20/10/2015', 'fonaments.txt', 'text/plain', STRINGTOUTF8('Fonaments'), 'N'),
	(6020, 100, 5002, NULL, 'DOC', 'Ofici d''exhort', '01/04/2015', 'exhort.pdf', 'application/pdf', STRINGTOUTF8('Exhort'), 'N'),
	(6021, 100, 5002, NULL, 'DOC', 'Retorn d''exhort', '20/04/2015', 'retorn.pdf', 'application/pdf', STRINGTOUTF8('Retorn'), 'N'),
	(6030, 100, 5004, NULL, 'DOC', 'Escrit de recurs', '10/11/2015', 'recurs.pdf', 'application/pdf', STRINGTOUTF8('Recurs'), 'N'),
	(6031, 100, 5004, NULL, 'DOC', 'Oposició al recurs', '20/11/2015', 'oposicio.pdf', 'application/pdf', STRINGTOUTF8('Oposició'), 'N'),
	(6040, 100, 5006, NULL, 'DOC', 'Dictamen del fiscal', '01/05/2015', 'dictamen.pdf', 'application/pdf', STRINGTOUTF8('Dictamen'), 'N'),
	(6041, 100, 5006, NULL, 'DOC', 'Annex al dictamen', '01/05/2015', 'annexdictamen.pdf', 'application/pdf', STRINGTOUTF8('Annex'), 'N'),
	(6042, 100, 5006, NULL, 'INFQUA', 'Informe de qualificació', '02/05/2015', 'informe.pdf', 'application/pdf', STRINGTOUTF8('Informe'), 'N'),
	(6043, 100, 5006, NULL, 'INFQUA', 'Informe complementari', '03/05/2015', 'informe2.pdf', 'application/pdf', STRINGTOUTF8('Informe 2'), 'N'),
	(6050, 100, NULL, NULL, 'ADM', 'Resolució administrativa', '01/01/2015', 'adm1.pdf', 'application/pdf', STRINGTOUTF8('Administratiu 1'), 'N'),
	(6051, 100, NULL, NULL, 'ADM', 'Informe administratiu', '02/01/2015', 'adm2.pdf', 'application/pdf', STRINGTOUTF8('Administratiu 2'), 'N'),
	(6060, 100, NULL, NULL, 'CONCURS', 'Informe de l''administrador concursal', '08/07/2018', 'concurs1.pdf', 'application/pdf', STRINGTOUTF8('Concurs 1'), 'N'),
	(6061, 100, NULL, NULL, 'CONCURS', 'Inventari de béns', '09/07/2018', 'concurs2.pdf', 'application/pdf', STRINGTOUTF8('Concurs 2'), 'N'),
	(6070, 100, NULL, NULL, 'DOC', 'Atestat original', '11/03/2015', 'atestat.pdf', 'application/pdf', NULL, 'S'),
	(6071, 100, NULL, NULL, 'DOC', 'Informe pericial', '11/04/2015', 'pericial.pdf', 'application/pdf', NULL, 'S'),
	(6090, 102, NULL, NULL, 'DOC', 'Demanda social', '05/05/2017', 'demandasocial.pdf', 'application/pdf', STRINGTOUTF8('Demanda social'), 'N');

INSERT INTO EXXTBOBJECTE VALUES (7000, 100, 'Vehicle matrícula 1234ABC', 'Vehicle', '12000'), (7001, 100, 'Pis al carrer Major 1', 'Immoble', '250000'),
	(7002, 102, 'Compte corrent', 'Saldo', '3000');
INSERT INTO EXXTBOBJINT VALUES (7000, 1001), (7000, 1002), (7001, 1001), (7002, 1004);
INSERT INTO EXXTBPECA VALUES (8000, 100, '1', 'Ganivet', '02/02/2016'), (8001, 100, '2', 'Telèfon mòbil', '03/02/2016');
INSERT INTO EXXTBPECAOBJ VALUES (8100, 8000, 'Ganivet de cuina', 'Custodiat'), (8101, 8000, 'Funda del ganivet', 'Custodiat'),
	(8102, 8001, 'Telèfon', 'Retornat');
INSERT INTO EXXTBFOTO VALUES (8100, 'ganivet1.jpg', '02/02/2016'), (8100, 'ganivet2.jpg', '02/02/2016'), (8102, 'telefon.jpg', '03/02/2016');
INSERT INTO EXXTBOFICI VALUES (8000, 'Ofici de dipòsit'), (8000, 'Ofici de destrucció'), (8001, 'Ofici de retorn');
INSERT INTO EXXTBREQPOL VALUES (9000, 100, 'ME-001', 'Furt', 'Cerca i captura', '01/01/2016', 'Actiu', '01/01/2017', 'S', '01/01/2016', 'Jordi Garcia Vila'),
	(9001, 100, 'ME-002', 'Estafa', 'Localització', '02/01/2016', 'Caducat', '02/01/2017', 'N', '02/01/2017', 'Maria Garcia Puig'),
	(9002, 102, 'ME-003', 'Lesions', 'Localització', '03/01/2017', 'Actiu', '03/01/2018', 'N', '03/01/2017', 'Laia Garcia Roca');
